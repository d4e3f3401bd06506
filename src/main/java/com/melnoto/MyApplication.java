/*
 * Sets up AppsFlyer attribution when the app process starts. The developer key comes from the
 * string resources, and a listener is registered whose four callbacks only write what the SDK
 * reports to logcat under the tag "android.appsflyer". Tracking starts last, after init has run
 * with the listener.
 */
package com.melnoto;

import android.app.Application;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.xggames.acg.jp.R;

import java.util.Map;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        // The callbacks only log. Nothing is stored or forwarded to other code.
        AppsFlyerConversionListener conversionDataListener = new AppsFlyerConversionListener() {
            @Override
            public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
                Log.d("android.appsflyer","onInstallConversionDataLoaded");

                // Each non-null map is logged three times: whole, then its keys, then its values.
                if (conversionData != null) {
                    Log.d("android.appsflyer", conversionData.toString());
                    Log.d("android.appsflyer", conversionData.keySet().toString());
                    Log.d("android.appsflyer", conversionData.values().toString());
                }
            }

            @Override
            public void onInstallConversionFailure(String errorMessage) {
                // A null message is logged as the literal text "null" rather than passed to Log.d.
                if (errorMessage == null){
                    Log.d("android.appsflyer","null");
                }else {
                    Log.d("android.appsflyer", errorMessage);
                }
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
                Log.d("android.appsflyer","onAppOpenAttribution");

                if (attributionData != null) {
                    Log.d("android.appsflyer", attributionData.toString());
                    Log.d("android.appsflyer", attributionData.keySet().toString());
                    Log.d("android.appsflyer", attributionData.values().toString());
                }
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                if (errorMessage == null){
                    Log.d("android.appsflyer","null");
                }else {
                    Log.d("android.appsflyer", errorMessage);
                }
            }
        };

        // init has to run before startTracking so the key and listener are in place when tracking
        // begins.
        AppsFlyerLib.getInstance().init(getString(R.string.appsflyer_dev_key), conversionDataListener, getApplicationContext());
        AppsFlyerLib.getInstance().startTracking(this);
    }
}
