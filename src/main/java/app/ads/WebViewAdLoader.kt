package app.ads

import android.util.Log
import c.b.b.c.a.l
import c.b.b.c.a.x.a_2
import c.b.b.c.a.x.b_2
import com.obdatra.gfs.WebViewActivity

class WebViewAdLoader(val activity: WebViewActivity) : b_2() {

    override fun a(adError: l) {
        Log.d(activity.tag, adError.b)
        // Cleared on failure so an earlier ad is not kept after a failed load.
        activity.interstitialAd = null
    }

    override fun b(interstitialAd: a_2) {
        Log.d(activity.tag, "Ad was loaded.")
        activity.interstitialAd = interstitialAd
        interstitialAd.b(WebViewAdCallback(activity))
    }
}
