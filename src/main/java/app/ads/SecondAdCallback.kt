/*
 * Logs each full-screen interstitial event for a SecondActivity, under the tag "SecondActivity";
 * once the ad has shown, it clears the activity's interstitialAd so the activity no longer holds
 * the displayed ad.
 */
package app.ads

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.obdatra.gfs.SecondActivity

class SecondAdCallback(val activity: SecondActivity) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        Log.d("SecondActivity", "Ad was dismissed.")
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
        Log.d("SecondActivity", "Ad failed to show.")
    }

    override fun onAdShowedFullScreenContent() {
        Log.d("SecondActivity", "Ad showed fullscreen content.")
        activity.interstitialAd = null
    }

}
