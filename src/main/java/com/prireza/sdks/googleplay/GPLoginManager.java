/*
 * Wraps Google Sign-In as a game manager and reports results to XAMain.dybCallback as JSON objects
 * carrying code and callbackType. initParams must run first, because it stores XAMain's activity
 * and the client ID. init then builds the sign-in client that requests an ID token for that client
 * ID and reports init. login, logout and onActivityResult do nothing until init has set _inited.
 * login either reuses the last signed-in account or launches the sign-in screen, whose result
 * comes back through onActivityResult. In both cases loginGPBack reports the outcome.
 */
package com.prireza.sdks.googleplay;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.prireza.interf.XAGameInterf;
import com.prireza.interf.XALifeCycleInterf;
import com.prireza.main.XAMain;
import com.prireza.util.XALog;

import org.json.JSONException;
import org.json.JSONObject;

public class GPLoginManager implements XAGameInterf, XALifeCycleInterf {
    private static final int RC_SIGN_IN = 9001;
    /**
     * Created lazily by sharedManager and then reused; the instance gets its activity from
     * initParams, not at creation.
     */
    private static GPLoginManager gploginmanager = null;
    /**
     * Static, so setClientId on any instance changes the value seen by all of them; initParams
     * replaces it with gpClientId before init reads it.
     */
    private static String clientId = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
    private Activity activity;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Becomes true only at the end of init and never goes back to false.
     */
    private boolean _inited = false;

    /**
     * Reports code 1 with the account's ID token, or code 0 with an empty token when the account
     * is null. For example, a failed sign-in sends {"code":0,"token":"","callbackType":"login"}. A
     * JSONException is only printed and no callback is sent.
     */
    private void loginGPBack(GoogleSignInAccount googleSignInAccount) {
        int code;
        String idToken;
        if (googleSignInAccount != null) {
            code = 1;
            idToken = googleSignInAccount.getIdToken();
        } else {
            code = 0;
            idToken = "";
        }
        JSONObject result = new JSONObject();
        try {
            result.put("code", code);
            result.put("token", idToken);
            result.put("callbackType", "login");
            XAMain.dybCallback(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static GPLoginManager sharedManager() {
        if (gploginmanager == null) {
            gploginmanager = new GPLoginManager();
        }
        return gploginmanager;
    }

    @Override
    public void exit() {
    }

    public Activity getActivity() {
        return this.activity;
    }

    public String getClientId() {
        return clientId;
    }

    @Override
    public void init(JSONObject params) {
        // Depends on the activity and client ID stored by initParams, so calling init first would
        // use a null activity and the initial clientId value.
        this.mGoogleSignInClient = GoogleSignIn.getClient(this.activity, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getClientId()).build());
        JSONObject result = new JSONObject();
        try {
            // Init is reported as success with code 1 every time; nothing here checks whether the
            // client works.
            result.put("code", 1);
            result.put("callbackType", "init");
            XAMain.dybCallback(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Set after the callback, so code run inside dybCallback still sees inited() return false.
        this._inited = true;
    }

    @Override
    public boolean initParams(JSONObject params) {
        // A null params throws here, before any key is checked.
        XALog.I("GPLoginManager initParams: " + params.toString());
        // Stores whatever XAMain.activity holds at this moment; later changes to XAMain.activity
        // are not seen.
        setActivity(XAMain.activity);
        boolean valid = false;
        try {
            // Returns false and leaves the previous clientId in place when gpClientId is absent.
            if (!params.has("gpClientId")) {
                XALog.I("gpClientId cant be null");
            } else {
                setClientId(params.getString("gpClientId"));
                XALog.I("GPLoginManager InitParams guid: " + getClientId());
                valid = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return valid;
    }

    @Override
    public boolean inited() {
        return this._inited;
    }

    @Override
    public void lifeCycle(int i) {
    }

    @Override
    public void login(JSONObject params) {
        if (!this._inited) {
            return;
        }
        // An account already cached on the device is reported at once, without showing any sign-in
        // screen.
        GoogleSignInAccount lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(this.activity);
        if (lastSignedInAccount == null) {
            // RC_SIGN_IN must match the request-code check in onActivityResult, or the result is
            // dropped.
            this.activity.startActivityForResult(this.mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
        } else {
            loginGPBack(lastSignedInAccount);
        }
    }

    @Override
    public void logout() {
        // Ignored until init has run, as login is.
        if (!this._inited) {
            return;
        }
        // The sign-out result is ignored, and unlike login nothing is reported to dybCallback.
        this.mGoogleSignInClient.signOut().addOnCompleteListener(this.activity, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only results for request code RC_SIGN_IN are handled, and only after init.
        if (!this._inited || requestCode != RC_SIGN_IN) {
            return;
        }
        try {
            // getResult throws ApiException when sign-in did not succeed, for example when the
            // user cancels. That case reaches loginGPBack(null) and sends code 0.
            loginGPBack(GoogleSignIn.getSignedInAccountFromIntent(intent).getResult(ApiException.class));
        } catch (ApiException e) {
            loginGPBack(null);
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public void onCreate(Bundle bundle) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * Also called by initParams; whichever call runs last decides the activity used by init and
     * login.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setClientId(String clientId) {
        GPLoginManager.clientId = clientId;
    }

    @Override
    public void upUserInfo(JSONObject params) {
    }
}
