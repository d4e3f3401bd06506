/*
 * Lazily creates one shared instance whose behaviour is all NoneManager's, so initParams returns
 * false and XAMain never inits it.
 */
package com.prireza.sdks.appsflyer;

import com.prireza.sdks.none.NoneManager;

public class AppsFlyerManager extends NoneManager {
    private static AppsFlyerManager appsFlyerManager = null;

    public static AppsFlyerManager sharedManager() {
        if (appsFlyerManager == null) {
            appsFlyerManager = new AppsFlyerManager();
        }
        return appsFlyerManager;
    }
}
