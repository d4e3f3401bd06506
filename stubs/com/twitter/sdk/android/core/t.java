// Twitter Kit stand-in (see identity.h).
// The config, made by its builder a_2. Only the auth config is used here.
package com.twitter.sdk.android.core;

import android.content.Context;

public class t {
    public final q authConfig;

    t(q authConfig) {
        this.authConfig = authConfig;
    }

    public static class a_2 {
        private q authConfig;

        public a_2(Context context) {
        }

        public a_2 a(d logger) {
            return this;
        }

        public a_2 a(q authConfig) {
            this.authConfig = authConfig;
            return this;
        }

        public a_2 a(boolean debug) {
            return this;
        }

        public t a() {
            return new t(authConfig);
        }
    }
}
