// Twitter Kit stand-in (see identity.h).
// The auth config: the app's consumer key and secret.
package com.twitter.sdk.android.core;

public class q {
    public final String consumerKey;
    public final String consumerSecret;

    public q(String consumerKey, String consumerSecret) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }
}
