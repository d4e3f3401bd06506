/*
 * Drives channel 3's Google login through XAMain against GoogleSignIn, whose tasks have already
 * completed, so each result is logged before the next line runs. A successful init reports code 1.
 * Login with no remembered account starts the sign-in screen for result, with request code 9001
 * and the client id. The screen's answer comes back through MainActivity's onActivityResult.
 */
package com.prireza.sdks.googleplay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.melnoto.TestGame;
import com.prireza.main.XAMain;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class GPLoginManagerTest {
    /**
     * GoogleSignIn takes the account from this extra, so this Intent stands for a sign-in as
     * token-1.
     */
    private static final Intent ACCOUNT = new Intent().putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "token-1");
    private Activity activity;

    @Before
    public void startGame() {
        activity = TestGame.start();
    }

    /**
     * Inits channel 3, logs out an account of an earlier test, and logs in: the sign-in screen.
     */
    private IntentForResult initAndLogin() throws Exception {
        XAMain.init(3, new JSONObject().put("gpClientId", "client-1"));
        assertEquals("{\"code\":1,\"callbackType\":\"init\"}", TestGame.lastResult().toString());
        // GoogleSignIn keeps the last account in a static field, so after another test's sign-in,
        // skipping this would make login report token-1 and start no screen.
        XAMain.logout(3);
        XAMain.login(3, new JSONObject());
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void loginOpensSignInAndReportsTheTokenOrNone() throws Exception {
        IntentForResult signIn = initAndLogin();
        assertEquals(9001, signIn.requestCode);
        assertEquals("client-1", signIn.intent.getStringExtra(GoogleSignIn.EXTRA_CLIENT_ID));
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, ACCOUNT);
        assertEquals("{\"code\":1,\"token\":\"token-1\",\"callbackType\":\"login\"}", TestGame.lastResult().toString());
        // With no data, getSignedInAccountFromIntent returns a failed task, reported as code 0
        // with an empty token.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        assertEquals("{\"code\":0,\"token\":\"\",\"callbackType\":\"login\"}", TestGame.lastResult().toString());
    }

    @Test
    public void signedInAccountIsReportedDirectlyUntilLogout() throws Exception {
        shadowOf(activity).receiveResult(initAndLogin().intent, Activity.RESULT_OK, ACCOUNT);
        // With the account remembered, login reports its token at once and starts no screen.
        XAMain.login(3, new JSONObject());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("token-1", TestGame.lastResult().getString("token"));
        XAMain.logout(3);
        XAMain.login(3, new JSONObject());
        assertEquals(9001, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void withoutClientIdNothingIsInitedAndLoginIsIgnored() throws Exception {
        // With no gpClientId, initParams rejects the params, so no init result is logged.
        XAMain.init(3, new JSONObject());
        GPLoginManager notInited = new GPLoginManager();
        notInited.initParams(new JSONObject());
        notInited.login(new JSONObject());
        notInited.logout();
        notInited.onActivityResult(9001, Activity.RESULT_OK, ACCOUNT);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertNull(TestGame.lastResult());
    }
}
