package app.ads

import android.util.Log
import c.b.b.c.a.a_2
import c.b.b.c.a.k
import com.obdatra.gfs.WebViewActivity

class WebViewAdCallback(val activity: WebViewActivity) : k() {
    override fun a() {
        Log.d(activity.tag, "Ad was dismissed.")
        // Dismissing the ad also finishes the activity; a failure to show does not.
        activity.finish()
    }

    override fun b(adError: a_2?) {
        Log.d(activity.tag, "Ad failed to show.")
    }

    override fun c() {
        Log.d(activity.tag, "Ad showed fullscreen content.")
        activity.interstitialAd = null
    }
}
