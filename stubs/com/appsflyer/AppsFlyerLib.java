package com.appsflyer;

import android.app.Application;
import android.util.Log;

/** Stand-in for AppsFlyer's client: nothing is sent, each call is logged. */
public class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() { return INSTANCE; }

    public void startTracking(Application application, String devKey) {
        // Only logs; the real SDK starts tracking.
        Log.i("AppsFlyerLib", "startTracking " + devKey);
    }
}
