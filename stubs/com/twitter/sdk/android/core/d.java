// Twitter Kit stand-in (see identity.h).
// The logger, made with a log level; nothing is logged here.
package com.twitter.sdk.android.core;

public class d {
    final int logLevel;

    public d(int logLevel) {
        this.logLevel = logLevel;
    }
}
