// Twitter Kit stand-in (see identity.h).
// The sign-in callback.
package com.twitter.sdk.android.core;

public interface c<T> {
    void success(k<T> result);

    void failure(w exception);
}
