/*
 * Hands the shared instance of each SDK manager to XAMain.registerWorkManager, each paired with a
 * channel constant from XAConstants.
 */
package com.prireza.main;

import com.prireza.sdks.appsflyer.AppsFlyerManager;
import com.prireza.sdks.facebook.FBSDKManager;
import com.prireza.sdks.googleplay.GPLoginManager;
import com.prireza.sdks.googleplay.GPWorkManager;
import com.prireza.sdks.none.NoneManager;
import com.prireza.sdks.twitter.TwitterManager;
import com.prireza.util.XAConstants;

class ManagerRegister {
    protected ManagerRegister() {
    }

    /**
     * Makes six registrations in a fixed order, one call per manager.
     */
    protected final void registerManagerList() {
        // Calling sharedManager here creates that manager's instance if it does not exist yet, so
        // the instance exists from registration on.
        XAMain.registerWorkManager(XAConstants.CHANNEL_APPSFLYER, AppsFlyerManager.sharedManager());
        XAMain.registerWorkManager(XAConstants.CHANNEL_FACEBOOK, FBSDKManager.sharedManager());
        XAMain.registerWorkManager(XAConstants.CHANNEL_GOOGLEPLAY, GPLoginManager.sharedManager());
        // CHANNEL_GOOGLEPLAY is passed for both Google Play managers.
        XAMain.registerWorkManager(XAConstants.CHANNEL_GOOGLEPLAY, GPWorkManager.sharedManager());
        XAMain.registerWorkManager(XAConstants.CHANNEL_NONE, NoneManager.sharedManager());
        XAMain.registerWorkManager(XAConstants.CHANNEL_TWITTER, TwitterManager.sharedManager());
    }
}
