/*
 * Drives channel 4's Twitter login through XAMain against the Twitter Kit classes here. Init needs
 * both twitterSDKKey and twitterSDKSecret. Login starts h's authorize screen with the consumer
 * key, and the screen's answer, relayed by MainActivity, gives code 0 with the session or code 1
 * with the error. Logout must clear the active session that h writes.
 */
package com.prireza.sdks.twitter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melnoto.TestGame;
import com.prireza.main.XAMain;
import com.twitter.sdk.android.core.identity.h;
import com.twitter.sdk.android.core.*;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TwitterManagerTest {
    /**
     * h needs all four extras with RESULT_OK to build a session; if any one is missing, the answer
     * is reported as a failure.
     */
    private static final Intent SESSION = new Intent().putExtra(h.EXTRA_TOKEN, "tok").putExtra(h.EXTRA_SECRET, "sec")
            .putExtra(h.EXTRA_USER_ID, 12345L).putExtra(h.EXTRA_USER_NAME, "alice");
    private Activity activity;

    /**
     * TwitterManager took the activity of the test that first created it: it gets this test's.
     */
    @Before
    public void startGame() throws Exception {
        activity = TestGame.start();
        // Without this, the screen would start on an earlier test's activity, and
        // getNextStartedActivityForResult here would find nothing.
        TwitterManager.sharedManager().setActivity(activity);
        XAMain.init(4, new JSONObject().put("twitterSDKKey", "key-1").put("twitterSDKSecret", "secret-1"));
    }

    private JSONObject loginWithResult(int resultCode, Intent data) throws Exception {
        XAMain.login(4, new JSONObject());
        IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        // h copies the configured consumer key onto the screen Intent, so this shows that init's
        // key reached the configuration.
        assertEquals("key-1", signIn.intent.getStringExtra(h.EXTRA_CONSUMER_KEY));
        shadowOf(activity).receiveResult(signIn.intent, resultCode, data);
        return TestGame.lastResult();
    }

    @Test
    public void initAndLoginReportTheSessionOrTheError() throws Exception {
        JSONObject result = TestGame.lastResult();
        assertEquals("init 0", result.getString("callbackType") + " " + result.getString("code"));
        result = loginWithResult(Activity.RESULT_OK, SESSION);
        assertEquals("0,12345,alice,tok,sec", String.join(",", result.getString("code"), result.getString("userId"),
                result.getString("userName"), result.getString("token"), result.getString("secret")));
        result = loginWithResult(Activity.RESULT_CANCELED, null);
        assertEquals("1 authorization cancelled or incomplete", result.getString("code") + " " + result.getString("error"));
    }

    @Test
    public void logoutClearsTheActiveSession() throws Exception {
        loginWithResult(Activity.RESULT_OK, SESSION);
        assertEquals("alice", v.a().f().activeSession.d());
        XAMain.logout(4);
        assertNull(v.a().f().activeSession);
    }

    @Test
    public void missingSecretInitsNothingAndCallsBeforeInitAreIgnored() throws Exception {
        // Drops startGame's init result, so a null lastResult shows the second init reported
        // nothing.
        ShadowLog.clear();
        XAMain.init(4, new JSONObject().put("twitterSDKKey", "key-2"));
        assertNull(TestGame.lastResult());
        y session = new y(new s("t", "s"), 1, "bob");
        // A known session is placed in the store so the final assertSame shows the uninited logout
        // left it alone.
        v.a().f().activeSession = session;
        TwitterManager notInited = new TwitterManager();
        notInited.login(new JSONObject());
        notInited.logout();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertSame(session, v.a().f().activeSession);
    }
}
