package app.ads

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Told by the Mobile Ads SDK when its initialization is done; it logs the outcome.
 */
object AdsInitListener : OnInitializationCompleteListener {
    /** The one instance, under the name that Java code gives it. */
    val INSTANCE get() = this

    override fun a(status: InitializationStatus) {
        Log.d("MobileAds", "Initialization complete: $status")
    }
}
