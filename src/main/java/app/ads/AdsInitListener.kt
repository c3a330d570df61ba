/*
 * Writes the status the Mobile Ads SDK hands over into the debug log under the tag MobileAds,
 * where the screen tests read it back.
 */
package app.ads

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Told by the Mobile Ads SDK when its initialization is done; it logs the outcome.
 */
object AdsInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        Log.d("MobileAds", "Initialization complete: $status")
    }
}
