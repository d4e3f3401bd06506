// Twitter Kit stand-in (see identity.h).
// The guest-session provider, which the caller of internal.a.c hands in: the guest-token service
// is a sign-in service of its own.
package com.twitter.sdk.android.core;

public interface f {
    /**
     * The session to retry with, for the guest session of the failed request (null when that
     * request had none), or null when there is none.
     */
    e a(e session);
}
