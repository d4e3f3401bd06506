package com.melnoto;

import android.app.Activity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the game's part: starts the launcher as Android does, and reads the results it logs.
 */
public final class TestGame {
    public static Activity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * This test's last result, or null.
     */
    public static JSONObject lastResult() throws JSONException {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("XALog");
        for (int i = logs.size() - 1; i >= 0; i--) {
            if (logs.get(i).msg.startsWith("callback: ")) {
                return new JSONObject(logs.get(i).msg.substring("callback: ".length()));
            }
        }
        return null;
    }
}
