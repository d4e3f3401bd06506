// Twitter Kit stand-in (see identity.h).
// The exception that a failed sign-in carries.
package com.twitter.sdk.android.core;

public class w extends RuntimeException {
    public w(String message) {
        super(message);
    }
}
