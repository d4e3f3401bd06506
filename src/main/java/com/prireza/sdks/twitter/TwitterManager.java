/*
 * Connects Twitter login to the XAMain.dybCallback channel through string-valued messages.
 * initParams stores the SDK key and secret. init builds a configuration from the activity, that
 * key and secret and the debug flag, creates the auth client and reports init. login starts
 * authentication through that client, and the result arrives asynchronously in the failure or
 * success callback. onActivityResult must forward activity results to the same client. login,
 * logout and onActivityResult do nothing before init. Here code "0" means success and "1" means
 * failure, which is the reverse of the Google manager's numeric codes.
 */
package com.prireza.sdks.twitter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.twitter.sdk.android.core.c;
import com.twitter.sdk.android.core.d;
import com.twitter.sdk.android.core.identity.h;
import com.twitter.sdk.android.core.k;
import com.twitter.sdk.android.core.n;
import com.twitter.sdk.android.core.q;
import com.twitter.sdk.android.core.s;
import com.twitter.sdk.android.core.t;
import com.twitter.sdk.android.core.v;
import com.twitter.sdk.android.core.w;
import com.twitter.sdk.android.core.y;
import com.prireza.interf.XAGameInterf;
import com.prireza.interf.XALifeCycleInterf;
import com.prireza.main.XAMain;
import com.prireza.util.XALog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TwitterManager implements XAGameInterf, XALifeCycleInterf {
    private Activity activity;
    /**
     * Null until init runs; the _inited checks keep login and onActivityResult from using it
     * before then.
     */
    private h _twitterAuthClient;
    private boolean _inited = false;
    private String _twitter_key;
    private String _twitter_secret;
    /**
     * Lazily created singleton; its activity is taken from XAMain.activity only at creation.
     */
    private static TwitterManager twitterManager = null;

    /**
     * Copies each map entry into one JSON object; if a JSONException occurs, the whole message is
     * dropped. A null value, such as an exception with no message, leaves that key out, because
     * JSONObject.put removes the mapping for null.
     */
    private void sendMessageToJS(Map<String, String> map) {
        try {
            JSONObject message = new JSONObject();
            for (String key : map.keySet()) {
                message.put(key, map.get(key));
            }
            XAMain.dybCallback(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * If XAMain.activity is not yet set on the first call, this instance keeps a null activity,
     * because setActivity is not called again here.
     */
    public static TwitterManager sharedManager() {
        if (twitterManager == null) {
            twitterManager = new TwitterManager();
            twitterManager.setActivity(XAMain.activity);
        }
        return twitterManager;
    }

    @Override
    public void exit() {
    }

    public Activity getActivity() {
        return this.activity;
    }

    @Override
    public void init(JSONObject params) {
        // The debug argument is true only when XALog.debugMode equals 1. The key and secret come
        // from initParams, so they are null if initParams has not succeeded.
        t config = new t.a_2(getActivity()).a(new d(3)).a(new q(this._twitter_key, this._twitter_secret)).a(XALog.debugMode == 1).a();
        n.a(config);
        this._twitterAuthClient = new h();
        this._inited = true;
        Map<String, String> message = new HashMap<>();
        message.put("callbackType", "init");
        // Init is always reported as success with code "0" once these steps return.
        message.put("code", "0");
        sendMessageToJS(message);
    }

    @Override
    public boolean initParams(JSONObject params) {
        // The key is checked before the secret, so when both are missing only the key message is
        // logged. Nothing is stored unless both are present. Unlike the Google manager, this
        // method does not set the activity.
        try {
            if (!params.has("twitterSDKKey")) {
                XALog.I("twitterSDKKey cant be null");
            } else if (!params.has("twitterSDKSecret")) {
                XALog.I("twitterSDKSecret cant be null");
            } else {
                this._twitter_key = params.getString("twitterSDKKey");
                this._twitter_secret = params.getString("twitterSDKSecret");
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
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
        // Returns before the outcome is known; exactly one of the two callback methods later
        // reports a login message.
        this._twitterAuthClient.a(this.activity, new c<y>() {
            @Override
            public void failure(w exception) {
                Map<String, String> message = new HashMap<>();
                message.put("callbackType", "login");
                // Failure is reported as code "1" together with the exception's message.
                message.put("code", "1");
                message.put("error", exception.getMessage());
                sendMessageToJS(message);
            }

            @Override
            public void success(k<y> result) {
                String userName = result.a.d();
                long userId = result.a.c();
                s authToken = result.a.a();
                Map<String, String> message = new HashMap<>();
                message.put("callbackType", "login");
                message.put("code", "0");
                // The numeric user ID is sent as a decimal string, so an ID of 12345 becomes
                // "12345".
                message.put("userId", userId + "");
                message.put("userName", userName);
                message.put("token", authToken.b);
                message.put("secret", authToken.c);
                sendMessageToJS(message);
            }
        });
    }

    @Override
    public void logout() {
        if (!this._inited) {
            return;
        }
        // Sends no message, so callers get no confirmation of logout.
        v.a().f().c();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (!this._inited) {
            return;
        }
        // Every request code is forwarded to the client, unlike the Google manager, which handles
        // only its own code.
        this._twitterAuthClient.a(requestCode, resultCode, intent);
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

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void upUserInfo(JSONObject params) {
    }
}
