/*
 * Shows the page named by the blog_url extra in a JavaScript-enabled WebView, with an adaptive
 * banner and an interstitial requested at start. MyWebViewClient keeps every navigation inside the
 * WebView and swaps the progress bar for the page once content is visible. CustomWebChromeClient
 * handles full-screen web video: it lays the video view over the whole window, changes the system
 * UI flags, and restores those flags and the orientation afterwards. Back steps through the
 * WebView's history first, and only on its first page turns to the interstitial or finishes.
 */
package com.obdatra.gfs

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import app.ads.WebViewAdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.obdatra.gfstv.R

class WebViewActivity : AppCompatActivity() {

    lateinit var webView: WebView
    lateinit var adView: AdView
    /**
     * Read only when back has no history left; null makes back finish at once.
     */
    var interstitialAd: InterstitialAd? = null
    val TAG: String = WebViewActivity::class.java.simpleName


    /**
     * Does not call super: back first walks the WebView's history, and only on the first page does
     * it reach the ad-or-finish branch.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            AdManager.prepare()
            if (interstitialAd != null) {
                interstitialAd?.show(this)
            } else {
                Log.d(TAG, "The interstitial wasn't loaded yet.")
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        webView = findViewById<View>(R.id.webview) as WebView
        webView.webViewClient = MyWebViewClient()
        webView.webChromeClient = CustomWebChromeClient()
        val webSettings = webView.settings
        webSettings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
        webView.settings.javaScriptEnabled = true
        webView.settings.setAppCacheEnabled(true)
        // LOAD_DEFAULT uses cached pages while they are still valid and the network otherwise.
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT

        // A missing extra turns into the text "null" through toString on a null String?, and that
        // text is what gets loaded.
        webView.loadUrl((intent.getStringExtra("blog_url") as String?).toString())

        //region banner ad
        adView = AdView(this)
        findViewById<FrameLayout>(R.id.ad_view_container_WebViewActivity).addView(adView)
        adView.adUnitId = getString(R.string.WebViewActivity_Banner)

        val display: Display = this.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        // The container is not laid out yet in onCreate, so a width of 0 falls back to the screen
        // width, which is then converted to dp as in SecondActivity.
        var adWidthPixels = findViewById<FrameLayout>(R.id.ad_view_container_WebViewActivity).width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        adView.setAdSize(adSize)

        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        //endregion

        //region interstitial
        val adRequest1 = AdRequest.Builder().build()
        // The load result goes to WebViewAdLoader, which is built with this activity, rather than
        // to an inline callback.
        InterstitialAd.load(
            this,
            getString(R.string.WebViewActivity_Interstitial),
            adRequest1,
            WebViewAdLoader(this)
        )
        //endregion
    }

    /**
     * Inner class, so it can look up views of the enclosing activity directly.
     */
    inner class MyWebViewClient : WebViewClient() {

        @RequiresApi(Build.VERSION_CODES.M)
        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)
            // Runs for each page that becomes visible, later navigations included, so the spinner
            // stays hidden and the WebView stays shown.
            findViewById<ProgressBar>(R.id.progressBarVideoPlayActivity)!!.visibility = View.GONE
            findViewById<WebView>(R.id.webview).visibility = View.VISIBLE
        }

        /**
         * Loading the URL in the same view and returning true keeps every tapped link inside this
         * WebView instead of handing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    inner class CustomWebChromeClient : WebChromeClient() {

        /**
         * Non-null only while a full-screen video view is attached; the three fields below hold
         * what to restore when that view goes away.
         */
        var customView: View? = null
        var customViewCallback: CustomViewCallback? = null
        var originalOrientation = 0
        var originalSystemUiVisibility = 0

        override fun getDefaultVideoPoster(): Bitmap? {
            // No poster is supplied while nothing is full screen; otherwise the drawable is
            // decoded again on every call.
            return if (customView == null) {
                null
            } else {
                BitmapFactory.decodeResource(
                    applicationContext.resources,
                    R.drawable.video_poster
                )
            }
        }

        /**
         * Reverses onShowCustomView: it removes the overlay, restores the saved UI flags and
         * orientation, then tells the WebView the view is gone and drops the callback.
         */
        override fun onHideCustomView() {
            (this@WebViewActivity.window.decorView as FrameLayout).removeView(this.customView)
            this.customView = null
            this@WebViewActivity.window.decorView
                .systemUiVisibility = this.originalSystemUiVisibility
            this@WebViewActivity.requestedOrientation = this.originalOrientation

            this.customViewCallback!!.onCustomViewHidden()
            this.customViewCallback = null
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            // A second show request while a view is already up closes the current view and ignores
            // the new one.
            if (this.customView != null) {
                onHideCustomView()
                return
            }
            this.customView = view
            // Saved before anything changes, so onHideCustomView can put these values back.
            this.originalSystemUiVisibility =
                this@WebViewActivity.window.decorView.systemUiVisibility
            this.originalOrientation = this@WebViewActivity.requestedOrientation
            // The view is then added to the decor view at full size, so it covers the whole
            // window, the banner and WebView included.
            this.customViewCallback = callback
            (this@WebViewActivity.window.decorView as FrameLayout).addView(
                this.customView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            // Overwrites the flags with a fixed value combined with SYSTEM_UI_FLAG_IMMERSIVE; the
            // value saved above comes back on hide.
            this@WebViewActivity.window.decorView.systemUiVisibility =
                3846 or View.SYSTEM_UI_FLAG_IMMERSIVE
        }
    }
}
