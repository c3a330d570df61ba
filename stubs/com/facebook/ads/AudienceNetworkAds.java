// Stand-in for the Audience Network SDK (an ad service, not rebuilt).
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
        // Only logs, where the SDK initializes itself here.
        Log.d("AudienceNetworkAds", "Initialized for " + context.getPackageName());
    }
}
