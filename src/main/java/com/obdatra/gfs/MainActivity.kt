/*
 * Home screen that, in onCreate, starts the ad SDKs, analytics and an in-app update check, shows
 * an adaptive banner, loads Remote Config defaults from XML, fetches five link values and then
 * preloads an interstitial. The button handlers log an analytics event and open a link in a Chrome
 * custom tab, open the Play Store, or open SecondActivity with the fetched URLs as extras. The
 * game and quiz handlers set interstitialPending, so the next onResume shows the preloaded
 * interstitial if one is ready and starts loading another. The URL fields keep their empty initial
 * values until the Remote Config fetch succeeds.
 */
package com.obdatra.gfs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import app.ads.AdsInitListener
import c.b.b.c.g.a.ab0
import c.b.b.c.g.a.br
import c.b.b.c.g.a.f10
import c.b.b.c.g.a.jr
import c.b.b.c.g.a.k10
import c.b.b.c.g.a.kn
import c.b.b.c.g.a.ov2
import c.b.b.c.g.a.wp
import c.b.b.c.g.a.xp
import c.b.b.c.g.a.yp
import c.b.b.c.g.a.zp
import c.b.b.e.a.a.e_2
import c.b.b.e.a.h.d_2
import c.b.e.g_2
import c.b.e.y.p
import c.b.e.y.q.k
import c.b.e.y.q.l
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.sanojpunchihewa.updatemanager.UpdateManager
import com.obdatra.gfstv.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

class MainActivity : AppCompatActivity() {
    /**
     * Set by openGamePlay and openQuizPlay; onResume consumes it once, so the ad appears when the
     * user comes back from the opened tab.
     */
    var interstitialPending = false
    /**
     * Written by the load callback in loadInterstitialAd, which sets it to null on load failure;
     * onResume shows it only when it is non-null.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * This field and the next four start empty and are overwritten only when the Remote Config
     * fetch in onCreate succeeds, from the keys ps1, qz1, qz2, oa1 and bw1.
     */
    var gameUrl = ""
    var quizUrl = ""
    var anotherQuizUrl = ""
    var appPackage = ""
    var blogUrl = ""
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    lateinit var updateManager: UpdateManager
    lateinit var adView: AdView
    val simpleName = MainActivity::class.java.simpleName
    /**
     * Assigned in onCreate before the settings, defaults and fetch steps use it.
     */
    lateinit var remoteConfig: FirebaseRemoteConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        // Initialize the Mobile Ads SDK
        val initListener = AdsInitListener
        val settingManager = zp.a()
        // The lock c_4 guards three cases: if flag e is already set, the listener is only queued
        // in list b; if f is set, the listener is called at once with c(); otherwise the startup
        // calls below run.
        synchronized(settingManager.c_4) {
            if (settingManager.e) {
                zp.a().b.add(initListener)
            } else if (settingManager.f) {
                initListener.onInitializationComplete(settingManager.c())
            } else {
                // Setting e first means any later pass through this block only queues its listener
                // and does not repeat the startup calls.
                settingManager.e = true
                zp.a().b.add(initListener)
                try {
                    // f10.a is created only when it is null and is reused afterwards.
                    if (f10.a == null) {
                        f10.a = f10()
                    }
                    f10.a.a(this, null)
                    settingManager.d(this)
                    settingManager.d.A2(yp(settingManager))
                    settingManager.d.l2(k10())
                    settingManager.d.c()
                    settingManager.d.h2(null, c.b.b.c.e.b_2<Any?>(null))
                    jr.a(this)
                    val flag: br<Boolean> = jr.c3
                    // The unavailability message and the posted wp, which carries the listener,
                    // happen only when the jr.c3 check fails and b() does not end in "0".
                    if (!kn.a.d.a(flag) && !settingManager.b().endsWith("0")) {
                        c.b.b.c.c.a_2.A2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.")
                        settingManager.h = xp(settingManager)
                        ab0.a.post(wp(settingManager, initListener))
                    }
                } catch (e: RemoteException) {
                    // A RemoteException is only logged; flag e stays set and onCreate continues
                    // with the other SDKs.
                    c.b.b.c.c.a_2.I2("MobileAdsSettingManager initialization failed", e)
                }
            }
        }

        // Initialize The Audience Network SDK
        AudienceNetworkAds.initialize(this)

        // Obtain the FirebaseAnalytics instance
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // In-app updates
        if (UpdateManager.a == null) {
            // The instance is created only on the first pass and is reused by later onCreate
            // calls, so it keeps the activity that was passed in first.
            UpdateManager.a = UpdateManager(this)
        }
        Log.d("InAppUpdateManager", "Instance created")
        val manager = UpdateManager.a
        Log.d("InAppUpdateManager", "Set update mode to : IMMEDIATE")
        manager.c_4 = 1
        updateManager = manager

        // Start update process for immediate
        if (manager.c_4 == 0) {
            val appUpdateManager = manager.d as e_2
            val listener = manager.f
            synchronized(appUpdateManager) {
                val registry = appUpdateManager.b
                synchronized(registry) {
                    registry.a.a(Log.INFO, "registerListener", arrayOfNulls<Any>(0))
                    c.b.b.d.a_2.i(listener, "Registered Play Core listener should not be null.")
                    registry.d.add(listener)
                    registry.c()
                }
            }
        }
        Log.d("InAppUpdateManager", "Checking for updates")
        val infoTask = manager.e
        // A handler built from the manager is attached to the task in manager.e through d_2.a;
        // onCreate does not wait for the update check and goes on to the banner.
        infoTask.c(d_2.a, c.e.a.a_2(manager))

        //Banner Ad
        adView = AdView(this)
        // The banner view is added to its container before its size is worked out.
        findViewById<FrameLayout>(R.id.ad_view_container_MainActivity).addView(adView)
        adView.adUnitId = getString(R.string.MainActivity_Banner)
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        var adWidthPixels: Float =
            findViewById<FrameLayout>(R.id.ad_view_container_MainActivity).width.toFloat()
        // During onCreate the container has usually not been laid out yet, so its width reads 0
        // and the full display width is used instead.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val density = outMetrics.density
        // Adaptive banners take their width in dp. For example, a 1080-pixel display at density
        // 2.625 gives 1080 / 2.625 = 411.4, truncated to 411.
        val adWidth = (adWidthPixels / density).toInt()
        // The SDK picks the banner height for this width in the current orientation.
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        adView.adSize = adSize
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        // Remote Config Get Data
        val firebaseApp = g_2.b()
        firebaseApp.a()
        remoteConfig = firebaseApp.g.a(p::class.java).c()

        //Setting Values for Development
        val settingsBuilder = c.b.e.y.o.b_2()
        settingsBuilder.a = 3600L
        val settings = c.b.e.y.o(settingsBuilder, null)
        ov2.c(remoteConfig.c_4, c.b.e.y.a_2(remoteConfig, settings))

        //Set Defaults
        val context = remoteConfig.a
        // The catch blocks only log, so pairs parsed before an XML or IO error stay in the map and
        // are still applied below.
        val defaults = HashMap<String, String>()
        try {
            val resources = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                // Collect key/value pairs of every <entry> in the defaults XML
                val xml = resources.getXml(R.xml.remote_config_defaults)
                // tag records the element whose text is being read, and key and value hold the
                // text found inside <key> and <value> until the enclosing </entry>.
                var eventType = xml.eventType
                var tag: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tag = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // At </entry> the pair is stored only if both key and value were seen, and
                        // a repeated key overwrites the earlier one. Both are then reset, so an
                        // entry missing a tag cannot inherit text from the previous entry.
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            key = null
                            value = null
                        }
                        // Clearing tag at every end tag makes the parser ignore text that falls
                        // between elements instead of assigning it.
                        tag = null
                    } else if (eventType == XmlPullParser.TEXT && tag != null) {
                        // For example, <entry><key>k1</key><value>v1</value></entry> yields
                        // defaults["k1"] = "v1"; text inside any other tag only logs a warning.
                        when (tag) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    // next() advances to the next parse event, and the loop stops at END_DOCUMENT.
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }
        // The map becomes the JSON config of a k, together with k.a, an empty JSONArray and an
        // empty JSONObject; on a JSONException the result is null and no defaults are applied.
        val defaultsContainer: k? = try {
            k(JSONObject(defaults), k.a, JSONArray(), JSONObject())
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            ov2.e(null)
            null
        }
        if (defaultsContainer != null) {
            remoteConfig.f.c(defaultsContainer).p(c.b.e.y.c_2.a)
        }

        //Fetch Data From Firebase Remote Config
        val fetchHandler = remoteConfig.g
        // The interval is read from the stored settings under minimum_fetch_interval_in_seconds,
        // falls back to l.a when unset, and is passed to the fetch step.
        val minimumFetchInterval =
            fetchHandler.i.c.getLong("minimum_fetch_interval_in_seconds", l.a)
        // The steps are chained on the task: fetch, then p, then q run on c_4, and finally the
        // completion listener registered with this activity.
        fetchHandler.g.b()
            .i(fetchHandler.e, c.b.e.y.q.d_2(fetchHandler, minimumFetchInterval))
            .p(c.b.e.y.b_2.a)
            .q(remoteConfig.c_4, c.b.e.y.d_2(remoteConfig))
            .b(this) { task ->
                if (task.r()) {
                    // On success the values are read through the Firebase.remoteConfig accessor,
                    // not through the remoteConfig field.
                    gameUrl = Firebase.remoteConfig.getString("ps1")
                    quizUrl = Firebase.remoteConfig.getString("qz1")
                    anotherQuizUrl = Firebase.remoteConfig.getString("qz2")
                    appPackage = Firebase.remoteConfig.getString("oa1")
                    blogUrl = Firebase.remoteConfig.getString("bw1")
                } else {
                    // On failure only a toast appears, and the URL fields keep what they held
                    // before, which is empty on a fresh start.
                    Toast.makeText(this, "Failed to fetch data", Toast.LENGTH_SHORT).show()
                }
            }

        // The first interstitial is requested at startup, so one can be ready by the time the user
        // returns from a game or quiz tab.
        loadInterstitialAd()

    }

    override fun onResume() {
        super.onResume()

        // onResume also runs on first start, but the flag is false then; it becomes true only
        // after a game or quiz tap.
        if (interstitialPending) {
            // The flag is cleared before showing, so a later onResume, such as the one after the
            // interstitial closes, does not show the ad again.
            interstitialPending = false

            // A local copy lets the null check and show() use the same value.
            val interAd = interstitialAd
            if (interAd != null) {
                interAd.show(this)
            } else {
                Log.d(simpleName, "The interstitial wasn't loaded yet.")
            }

            // A new load starts whether or not an ad was shown on this pass.
            loadInterstitialAd()
        }
    }

    fun openGamePlay(view: View) {
        // Set first, so that returning from the custom tab triggers the interstitial in onResume.
        interstitialPending = true

        val params = Bundle()
        params.putString("clicked_game_play", "yes")
        mFirebaseAnalytics.logEvent("game_play", params)

        val intent = Intent(Intent.ACTION_VIEW)
        // The custom-tab intent is assembled by hand: a null session binder, instant apps enabled,
        // the toolbar color and the default share state.
        val builder = b.d.a.a_2()
        val color = ContextCompat.getColor(this, R.color.purple_700)
        // OR-ing with 0xff000000 forces the alpha byte to opaque, so for example 0x00123456
        // becomes 0xFF123456.
        builder.a = color or 0xff000000.toInt()
        // The SESSION extra must be present, even with a null binder, for the browser to treat the
        // intent as a custom tab.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val sessionExtras = Bundle()
            sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(sessionExtras)
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
        val toolbarColor = builder.a
        val colorExtras = Bundle()
        // builder.a is nullable, but the assignment just above always sets it, so the color extra
        // is always added here.
        if (toolbarColor != null) {
            colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
        }
        intent.putExtras(colorExtras)
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", CustomTabsIntent.SHARE_STATE_DEFAULT)

        val customTabsIntent = b.d.a.e_2(intent, null)
        // The package is fixed to com.android.chrome, so the link opens only in that browser.
        customTabsIntent.a.setPackage("com.android.chrome")
        // gameUrl is read at tap time and holds its fetched value only once the Remote Config
        // fetch has succeeded.
        customTabsIntent.a.setData(Uri.parse(gameUrl))
        startActivity(customTabsIntent.a, null)
    }


    fun openPlayStore(view: View) {
        val params = Bundle()
        params.putString("clicked_other_app_download", "yes")
        mFirebaseAnalytics.logEvent("other_app_download", params)

        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackage")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackage")
                )
            )
        }
    }

    fun openQuizPlay(view: View) {
        // Sets the same flag as openGamePlay, so an interstitial is considered on return.
        interstitialPending = true
        val params = Bundle()
        params.putString("clicked_quiz_play", "yes")
        mFirebaseAnalytics.logEvent("quiz_play", params)

        val intent = Intent(Intent.ACTION_VIEW)
        val builder = b.d.a.a_2()
        val color = ContextCompat.getColor(this, R.color.purple_700)
        builder.a = color or 0xff000000.toInt()
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val sessionExtras = Bundle()
            sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(sessionExtras)
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
        val toolbarColor = builder.a
        val colorExtras = Bundle()
        if (toolbarColor != null) {
            colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
        }
        intent.putExtras(colorExtras)
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", CustomTabsIntent.SHARE_STATE_DEFAULT)

        val customTabsIntent = b.d.a.e_2(intent, null)
        customTabsIntent.a.setPackage("com.android.chrome")
        // This opens anotherQuizUrl (key qz2); quizUrl (key qz1) is only forwarded to
        // SecondActivity.
        customTabsIntent.a.setData(Uri.parse(anotherQuizUrl))
        startActivity(customTabsIntent.a, null)
    }

    fun openVideoActivity(view: View) {
        val params = Bundle()
        params.putString("clicked_video_play", "yes")
        mFirebaseAnalytics.logEvent("video_play", params)

        // SecondActivity receives the URL values as they are at tap time; a fetch that completes
        // later does not update them. This handler leaves interstitialPending unset, so no
        // interstitial follows the return.
        val intent = Intent(applicationContext, SecondActivity::class.java)
        intent.putExtra("game_url", gameUrl)
        intent.putExtra("quiz_url", quizUrl)
        intent.putExtra("blog_url", blogUrl)
        intent.putExtra("another_quiz_url", anotherQuizUrl)
        startActivity(intent)
    }

    /**
     * Each call starts a fresh asynchronous load, and the result is stored in interstitialAd only
     * when a callback fires.
     */
    fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        val adUnitId = getString(R.string.GameAndQuizPlay_Interstitial)
        InterstitialAd.load(
            this, adUnitId, adRequest,

            object : InterstitialAdLoadCallback() {

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(simpleName, adError.message)
                    // Clearing the stored ad makes onResume log "wasn't loaded" instead of showing
                    // a stale ad.
                    interstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(simpleName, "Ad was loaded.")
                    // The parameter shadows the property, so the property has to be qualified with
                    // this@MainActivity to store the loaded ad.
                    this@MainActivity.interstitialAd = interstitialAd

                }
            }
        )
    }

}
