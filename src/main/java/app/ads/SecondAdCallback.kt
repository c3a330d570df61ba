package app.ads

import android.util.Log
import c.b.b.c.a.a_2
import c.b.b.c.a.k
import com.obdatra.gfs.SecondActivity

class SecondAdCallback(val activity: SecondActivity) : k() {
    override fun a() {
        Log.d("SecondActivity", "Ad was dismissed.")
    }

    override fun b(adError: a_2?) {
        Log.d("SecondActivity", "Ad failed to show.")
    }

    override fun c() {
        Log.d("SecondActivity", "Ad showed fullscreen content.")
        // Drops the activity's reference as soon as the ad is on screen, not on dismissal.
        activity.interstitialAd = null
    }

}
