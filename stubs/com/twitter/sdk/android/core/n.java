// Twitter Kit stand-in (see identity.h).
// Keeps the config that the app inits Twitter Kit with.
package com.twitter.sdk.android.core;

public class n {
    private static t config;

    public static void a(t config) {
        n.config = config;
    }

    public static t getConfig() {
        return config;
    }
}
