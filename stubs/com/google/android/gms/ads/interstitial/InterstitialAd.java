// Stand-in for the Mobile Ads SDK's interstitial (an ad service, not rebuilt): it loads at once and
// shows once, reporting shown and then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {};
    private boolean shown;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Hands over an ad, or fails when the unit id is empty. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        if (adUnitId.isEmpty()) {
            callback.onAdFailedToLoad(new LoadAdError("Invalid ad unit id"));
        } else {
            // Calls back at once on this thread, where the SDK loads over the network and calls
            // back later.
            callback.onAdLoaded(new InterstitialAd(adUnitId));
        }
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        if (shown) {
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown"));
            return;
        }
        shown = true;
        Log.d("Ads", "Interstitial " + adUnitId + " shown over " + activity.getLocalClassName());
        fullScreenContentCallback.onAdShowedFullScreenContent();
        // Reports dismissal at once, where the SDK reports it when the user closes the ad.
        fullScreenContentCallback.onAdDismissedFullScreenContent();
    }
}
