/*
 * Starts the launcher and checks the channel map that ManagerRegister built, matching each id
 * against the shared instances of its managers in registration order. It then sends a result
 * through dybCallback and reads it back from the log.
 */
package com.prireza.main;

import static org.junit.Assert.*;

import com.melnoto.TestGame;
import com.prireza.sdks.appsflyer.AppsFlyerManager;
import com.prireza.sdks.facebook.FBSDKManager;
import com.prireza.sdks.googleplay.*;
import com.prireza.sdks.none.NoneManager;
import com.prireza.sdks.twitter.TwitterManager;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XAMainTest {
    @Test
    public void launcherRegistersEveryManagerAndResultsReachTheListener() throws Exception {
        assertSame(TestGame.start(), XAMain.activity);
        // List.equals compares element by element, so the registration order under an id is part
        // of the check.
        assertEquals(List.of(AppsFlyerManager.sharedManager()), XAMain.managers.get(204));
        assertEquals(List.of(FBSDKManager.sharedManager()), XAMain.managers.get(2));
        assertEquals(List.of(GPLoginManager.sharedManager(), GPWorkManager.sharedManager()), XAMain.managers.get(3));
        assertEquals(List.of(NoneManager.sharedManager()), XAMain.managers.get(0));
        assertEquals(List.of(TwitterManager.sharedManager()), XAMain.managers.get(4));

        // MainActivity's listener logs the result, and that log line is the only place lastResult
        // can find it.
        XAMain.dybCallback(new JSONObject().put("from", "test"));
        assertEquals("test", TestGame.lastResult().getString("from"));
    }
}
