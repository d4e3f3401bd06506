// Twitter Kit stand-in (see identity.h).
// A session, holding its token.
package com.twitter.sdk.android.core;

public class l<T> {
    private final T token;

    public l(T token) {
        this.token = token;
    }

    public T a() {
        return token;
    }
}
