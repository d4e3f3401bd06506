// Twitter Kit stand-in (see identity.h).
// The core, whose session manager f() keeps the active user session.
package com.twitter.sdk.android.core;

public class v {
    private static final v instance = new v();
    private final SessionManager sessionManager = new SessionManager();

    public static v a() {
        return instance;
    }

    public SessionManager f() {
        return sessionManager;
    }

    public static class SessionManager {
        public y activeSession;

        /**
         * Clears the active session.
         */
        public void c() {
            this.activeSession = null;
        }
    }
}
