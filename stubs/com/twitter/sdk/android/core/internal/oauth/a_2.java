// Stand-in for Twitter Kit (see identity.h): a guest token, put on a request as its two headers.
package com.twitter.sdk.android.core.internal.oauth;

import okhttp3.Request;

public class a_2 {
    private final String tokenType;
    private final String accessToken;
    private final String guestToken;

    public a_2(String tokenType, String accessToken, String guestToken) {
        this.tokenType = tokenType;
        this.accessToken = accessToken;
        this.guestToken = guestToken;
    }

    public static void a(Request.Builder builder, a_2 token) {
        builder.header("Authorization", "bearer " + token.accessToken);
        builder.header("x-guest-token", token.guestToken);
    }
}
