// Stand-in for the OneSignal push SDK (a service, not rebuilt).
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
    public static void initWithContext(Context context) {
        // Only logs, where the SDK initializes itself here.
        Log.d("OneSignal", "Initialized for " + context.getPackageName());
    }

    public static void setAppId(String appId) {
        Log.d("OneSignal", "App id " + appId);
    }
}
