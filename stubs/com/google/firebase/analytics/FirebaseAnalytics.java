// Stand-in for Firebase Analytics (a service, not rebuilt): it logs each event with its parameters.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    public static FirebaseAnalytics getInstance(Context context) {
        // Makes a new object on each call, where the SDK returns a singleton.
        return new FirebaseAnalytics();
    }

    public void logEvent(String name, Bundle params) {
        Log.d("FA", "Logging event: " + name + " " + params);
    }
}
