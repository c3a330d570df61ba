/*
 * Hub screen that reads four URLs from its launching intent, shows an adaptive banner and keeps
 * one interstitial ad preloaded. The blog button opens WebViewActivity with the blog URL. The game
 * and quiz buttons open their URLs in a Chrome custom tab, and each of the three buttons logs a
 * Firebase Analytics event first. Opening a tab sets shouldShowAdOnResume, and onResume consumes
 * that flag on return to show the loaded interstitial and request the next one. Back calls
 * AdManager.prepare and then either shows the interstitial or, with none loaded, finishes.
 */
package com.obdatra.gfs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import app.ads.SecondAdCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.obdatra.gfstv.R

class SecondActivity : AppCompatActivity() {
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var adView: AdView
    /**
     * Null until a load succeeds and again after a failed load; showInterstitial uses null to
     * choose between showing the ad and finishing.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * Set by openGame and openQuiz just before the tab opens, so the next onResume, the return
     * from the tab, shows an ad; cleared there so later resumes show none.
     */
    var shouldShowAdOnResume = false
    var blogUrl = ""
    var gameUrl = ""
    var quizUrl = ""
    private var anotherQuizUrl = ""

    /**
     * Does not call super, so back never closes the screen directly; showInterstitial finishes it
     * only when no ad is loaded.
     */
    override fun onBackPressed() {
        AdManager.prepare()
        showInterstitial()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_second)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        intent.apply {
            // A missing extra becomes the four-letter text "null", because toString on a null
            // String? yields it, so these fields never hold null.
            blogUrl = (getStringExtra("blog_url") as String?).toString()
            gameUrl = (getStringExtra("game_url") as String?).toString()
            quizUrl = (getStringExtra("quiz_url") as String?).toString()
            anotherQuizUrl = (getStringExtra("another_quiz_url") as String?).toString()
        }

        //region banner ad
        adView = AdView(this)
        findViewById<FrameLayout>(R.id.ad_view_container_SecondActivity).addView(adView)
        adView.adUnitId = getString(R.string.SecondActivity_Banner)

        val display: Display = this.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        // During onCreate the container has not been laid out yet, so its width can be 0; the full
        // screen width is then used instead.
        var adWidthPixels = findViewById<FrameLayout>(R.id.ad_view_container_SecondActivity).width.toFloat()

        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        // The adaptive size call takes dp. For example, 1080 px at density 2.75 gives 392.7, which
        // is truncated to 392 dp.
        val adWidth = (adWidthPixels / density).toInt()
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        adView.setAdSize(adSize)

        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        //endregion

        loadInterstitial()
    }

    /**
     * Also runs on first start, when the flag is still false, so no ad appears on entry.
     */
    override fun onResume() {
        super.onResume()
        // Back from a game or quiz opened in a custom tab
        if (shouldShowAdOnResume) {
            shouldShowAdOnResume = false
            // Shown only if loaded: unlike back, a return from the tab keeps the screen open.
            interstitialAd?.show(this)
            // Requests a fresh ad for the next back press or return from a tab; this runs whether
            // or not an ad was shown just before.
            loadInterstitial()
        }
    }

    fun openBlogActivity(view: View) {
        val bundle = Bundle()
        bundle.putString("clicked_video_play", "yes")
        firebaseAnalytics.logEvent("video_play", bundle)

        // Only blogUrl is passed, under the same key that WebViewActivity reads.
        startActivity(
            Intent(applicationContext, WebViewActivity::class.java).apply {
                putExtra("blog_url", blogUrl)
            }
        )
    }

    fun openGame(view: View) {
        val bundle = Bundle()
        bundle.putString("clicked_game_play", "yes")
        firebaseAnalytics.logEvent("game_play", bundle)

        // Set before launching so that the return from the tab triggers the ad in onResume.
        shouldShowAdOnResume = true
        val builder = CustomTabsIntent.Builder()
        val colorInt: Int = ContextCompat.getColor(this, R.color.purple_700)
        builder.setToolbarColor(colorInt)
        val customTabsIntent: CustomTabsIntent = builder.build()
        // Pins the tab to the Chrome package rather than the default browser.
        customTabsIntent.intent.setPackage("com.android.chrome")
        customTabsIntent.launchUrl(this, Uri.parse(gameUrl))
    }

    fun openQuiz(view: View) {
        val bundle = Bundle()
        bundle.putString("clicked_quiz_play", "yes")
        firebaseAnalytics.logEvent("quiz_play", bundle)

        // Same flag and tab setup as openGame; only the event name and the URL differ.
        shouldShowAdOnResume = true
        Log.i("SecondActivity", quizUrl)
        val builder = CustomTabsIntent.Builder()
        val colorInt: Int = ContextCompat.getColor(this, R.color.purple_700)
        builder.setToolbarColor(colorInt)
        val customTabsIntent: CustomTabsIntent = builder.build()
        customTabsIntent.intent.setPackage("com.android.chrome")
        customTabsIntent.launchUrl(this, Uri.parse(quizUrl))
    }

    //region interstitial
    fun loadInterstitial() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
                this,
                getString(R.string.SecondActivity_Interstitial),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d("SecondActivity", adError.message)
                        // Cleared so showInterstitial takes the finish path instead of using an
                        // earlier ad.
                        interstitialAd = null
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        Log.d("SecondActivity", "Ad was loaded.")
                        // The parameter shadows the field, so the qualified name is needed to
                        // store it.
                        this@SecondActivity.interstitialAd = interstitialAd
                        interstitialAd.fullScreenContentCallback = SecondAdCallback(this@SecondActivity)
                    }
                }
        )
    }

    fun showInterstitial() {
        if (interstitialAd != null) {
            // When an ad is shown, this method does not call finish() itself.
            interstitialAd?.show(this)
        } else {
            Log.d("SecondActivity", "The interstitial wasn't loaded yet.")
            finish()
        }
    }
    //endregion
}
