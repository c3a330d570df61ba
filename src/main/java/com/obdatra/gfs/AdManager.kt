/*
 * Only writes one debug line, which the back-button tests count under the tag AdManager.
 */
package com.obdatra.gfs

import android.util.Log

/**
 * Called by a screen on back, just before it shows its interstitial or finishes.
 */
object AdManager {
    fun prepare() {
        Log.d("AdManager", "Preparing to show the interstitial")
    }
}
