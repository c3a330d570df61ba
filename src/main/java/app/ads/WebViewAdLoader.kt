/*
 * Receives the result of an interstitial load for a WebViewActivity. On success it stores the ad
 * in the activity and attaches a WebViewAdCallback; on failure it logs the error and clears the
 * stored ad.
 */
package app.ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.obdatra.gfs.WebViewActivity

class WebViewAdLoader(val activity: WebViewActivity) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d(activity.TAG, adError.message)
        activity.interstitialAd = null
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.d(activity.TAG, "Ad was loaded.")
        activity.interstitialAd = interstitialAd
        // The callback is attached right after loading, so show and dismiss events reach
        // WebViewAdCallback.
        interstitialAd.fullScreenContentCallback = WebViewAdCallback(activity)
    }
}
