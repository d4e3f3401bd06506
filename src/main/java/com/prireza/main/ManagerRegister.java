package com.prireza.main;

import com.prireza.sdks.appsflyer.AppsFlyerManager;
import com.prireza.sdks.facebook.FBSDKManager;
import com.prireza.sdks.googleplay.GPLoginManager;
import com.prireza.sdks.googleplay.GPWorkManager;
import com.prireza.sdks.none.NoneManager;
import com.prireza.sdks.twitter.TwitterManager;

/**
 * Registers each SDK's shared instance with XAMain under a numeric id.
 */
class ManagerRegister {
    protected ManagerRegister() {
    }

    protected final void registerManagerList() {
        XAMain.registerWorkManager(204, AppsFlyerManager.sharedManager());
        XAMain.registerWorkManager(2, FBSDKManager.sharedManager());
        XAMain.registerWorkManager(3, GPLoginManager.sharedManager());
        // Id 3 is passed for both Google Play managers.
        XAMain.registerWorkManager(3, GPWorkManager.sharedManager());
        XAMain.registerWorkManager(0, NoneManager.sharedManager());
        XAMain.registerWorkManager(4, TwitterManager.sharedManager());
    }
}
