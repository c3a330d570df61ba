/*
 * Initializes OneSignal at application start, before any activity runs, and sets the app id read
 * from the ONESIGNAL_APP_ID string resource.
 */
package com.obdatra.gfs

import android.app.Application
import com.onesignal.OneSignal
import com.obdatra.gfstv.R

class ApplicationClass : Application() {

    override fun onCreate() {
        super.onCreate()

        // OneSignal Initialization
        OneSignal.initWithContext(this)

        OneSignal.setAppId(getString(R.string.ONESIGNAL_APP_ID))

    }
}
