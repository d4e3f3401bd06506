package com.prireza.util;

import android.util.Log;

public class XALog {
    private static final String TAG = "XALog";
    /**
     * 1 turns on the SDKs' debug output. The game sets it.
     */
    public static int debugMode = 0;

    public static void I(String message) {
        Log.i(TAG, message);
    }
}
