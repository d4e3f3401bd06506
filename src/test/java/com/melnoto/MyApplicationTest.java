/*
 * Checks the app's attribution logging through AppsFlyerLib, whose startTracking at app start
 * reports a failure naming the dev key. The test then calls the registered listener directly and
 * compares every line logged under the "android.appsflyer" tag.
 */
package com.melnoto;

import static org.junit.Assert.*;

import com.appsflyer.*;
import com.xggames.acg.jp.R;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void startTracksWithTheResourceKeyAndLogsEachReport() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Read by reflection from AppsFlyerLib's private field, which the app filled through init.
        AppsFlyerConversionListener listener = ReflectionHelpers.getField(AppsFlyerLib.getInstance(), "listener");
        listener.onInstallConversionDataLoaded(Map.of("media_source", "organic"));
        listener.onInstallConversionDataLoaded(null);
        // A null failure message must add no line; the only failure line expected is the one
        // logged at startup.
        listener.onInstallConversionFailure(null);

        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("android.appsflyer")) {
            logged.add(item.msg);
        }
        assertEquals(List.of("no attribution service here: tracking not started for dev key " + app.getString(R.string.appsflyer_dev_key),
                "onInstallConversionDataLoaded", "{media_source=organic}", "[media_source]", "[organic]",
                "onInstallConversionDataLoaded", "null"), logged);
    }
}
