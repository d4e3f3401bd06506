// Twitter Kit stand-in (see identity.h).
// A guest session, whose token is a guest token.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.internal.oauth.a_2;

public class e extends l<a_2> {
    public e(a_2 token) {
        super(token);
    }
}
