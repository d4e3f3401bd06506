// Stand-in for the AppsFlyer SDK: an ad attribution service that can't be reached here. It keeps
// the dev key and the listener, and reports every tracking start as failed; it makes up no data.
package com.appsflyer;

import android.app.Application;
import android.content.Context;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    private String devKey;
    private AppsFlyerConversionListener listener;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.listener = listener;
        return this;
    }

    public void startTracking(Application application) {
        if (listener != null) {
            listener.onInstallConversionFailure("no attribution service here: tracking not started for dev key " + devKey);
        }
    }
}
