// Twitter Kit stand-in: a sign-in service that can't be reached here. The auth client: login opens
// the sign-in screen, whose result Intent carries the session in the EXTRA_ extras.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.c;
import com.twitter.sdk.android.core.k;
import com.twitter.sdk.android.core.n;
import com.twitter.sdk.android.core.s;
import com.twitter.sdk.android.core.v;
import com.twitter.sdk.android.core.w;
import com.twitter.sdk.android.core.y;

public class h {
    public static final int REQUEST_CODE = 140;
    public static final String ACTION_AUTHORIZE = "com.twitter.sdk.android.core.identity.AUTHORIZE";
    public static final String EXTRA_CONSUMER_KEY = "consumer_key";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_SECRET = "secret";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_USER_NAME = "user_name";
    private c<y> callback;

    public void a(Activity activity, c<y> callback) {
        this.callback = callback;
        // Always starts one plain AUTHORIZE Intent for result; Twitter Kit's client tries the
        // Twitter app's single sign-on first and otherwise opens its own web OAuth screen.
        activity.startActivityForResult(new Intent(ACTION_AUTHORIZE).putExtra(EXTRA_CONSUMER_KEY, n.getConfig().authConfig.consumerKey), REQUEST_CODE);
    }

    /**
     * Answers the kept callback with the sign-in screen's result.
     */
    public void a(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        c<y> pending = callback;
        callback = null;
        if (resultCode != Activity.RESULT_OK || data == null || !data.hasExtra(EXTRA_TOKEN) || !data.hasExtra(EXTRA_SECRET)
                || !data.hasExtra(EXTRA_USER_ID) || !data.hasExtra(EXTRA_USER_NAME)) {
            pending.failure(new w("authorization cancelled or incomplete"));
        } else {
            y session = new y(new s(data.getStringExtra(EXTRA_TOKEN), data.getStringExtra(EXTRA_SECRET)), data.getLongExtra(EXTRA_USER_ID, 0), data.getStringExtra(EXTRA_USER_NAME));
            v.a().f().activeSession = session;
            pending.success(new k<>(session));
        }
    }
}
