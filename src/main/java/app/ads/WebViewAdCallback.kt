/*
 * Handles full-screen interstitial events for a WebViewActivity and logs them under the activity's
 * TAG. When the ad shows, the activity's interstitialAd reference is cleared, and when the ad is
 * dismissed, the activity finishes.
 */
package app.ads

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.obdatra.gfs.WebViewActivity

class WebViewAdCallback(val activity: WebViewActivity) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        Log.d(activity.TAG, "Ad was dismissed.")
        // Only dismissal ends the activity; a failed show just logs and leaves it open.
        activity.finish()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
        Log.d(activity.TAG, "Ad failed to show.")
    }

    override fun onAdShowedFullScreenContent() {
        Log.d(activity.TAG, "Ad showed fullscreen content.")
        activity.interstitialAd = null
    }
}
