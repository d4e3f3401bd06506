// Twitter Kit stand-in (see identity.h).
// A user session: a() its token, c() the user id, d() the user name.
package com.twitter.sdk.android.core;

public class y extends l<s> {
    private final long userId;
    private final String userName;

    public y(s token, long userId, String userName) {
        super(token);
        this.userId = userId;
        this.userName = userName;
    }

    public long c() {
        return userId;
    }

    public String d() {
        return userName;
    }
}
