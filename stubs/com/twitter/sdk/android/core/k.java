// Twitter Kit stand-in (see identity.h).
// A callback's result.
package com.twitter.sdk.android.core;

public class k<T> {
    public final T a;

    public k(T a) {
        this.a = a;
    }
}
