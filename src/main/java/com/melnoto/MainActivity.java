/*
 * Launches the SDK layer: onCreate hands XAMain this activity and a listener that logs each result
 * as "callback: " followed by the JSON. Every activity result is passed on to XAMain, so a manager
 * waiting on a sign-in screen gets its answer.
 */
package com.melnoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prireza.interf.XACallbackInterf;
import com.prireza.main.XAMain;
import com.prireza.util.XALog;

import org.json.JSONObject;

/**
 * The launcher. It stands in for the game's scripts, and only logs each result.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XAMain.start(this, new XACallbackInterf() {
            @Override
            public void onResult(JSONObject result) {
                XALog.I("callback: " + result);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        XAMain.onActivityResult(requestCode, resultCode, data);
    }
}
