// Twitter Kit stand-in (see identity.h).
// An OAuth 1.0a token: b the token, c its secret.
package com.twitter.sdk.android.core;

public class s {
    public final String b;
    public final String c;

    public s(String token, String secret) {
        this.b = token;
        this.c = secret;
    }
}
