/*
 * Drives WebViewActivity, started by startBlog with a link under the blog_url extra, and checks
 * its WebView settings, link handling, back button and full-screen video. The tests reach the
 * WebView's clients through its Robolectric shadow and call their callbacks by hand, as a loading
 * page would, then read the screen's state and the log.
 */
package com.obdatra.gfs

import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import app.ads.WebViewAdCallback
import com.google.android.gms.ads.AdView
import com.obdatra.gfstv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class BlogScreenTest {
    private fun startBlog(): WebViewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
        return Robolectric.buildActivity(WebViewActivity::class.java, intent.putExtra("blog_url", "https://example.com/blog")).setup().get()
    }

    @Test
    fun loadsTheBlogAndKeepsLinksInside() {
        val activity = startBlog()
        val webView = activity.webView
        assertEquals("https://example.com/blog", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled && webView.settings.builtInZoomControls)
        assertFalse(webView.settings.displayZoomControls)
        val client = shadowOf(webView).webViewClient
        // Returning true while the post becomes the last loaded URL means the client loads links
        // in this same WebView itself.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.com/post"))
        assertEquals("https://example.com/post", shadowOf(webView).lastLoadedUrl)
        // The first committed page is what hides the progress bar and shows the WebView.
        client.onPageCommitVisible(webView, "https://example.com/post")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBarVideoPlayActivity).visibility)
        assertEquals(View.VISIBLE, webView.visibility)
        val banner = activity.findViewById<FrameLayout>(R.id.ad_view_container_WebViewActivity).getChildAt(0) as AdView
        assertEquals("webview-banner", banner.adUnitId)
        assertTrue(activity.interstitialAd!!.fullScreenContentCallback is WebViewAdCallback)
    }

    @Test
    fun backGoesThroughHistoryThenLeavesWithOrWithoutTheAd() {
        val activity = startBlog()
        // With history, back only steps the WebView back once.
        shadowOf(activity.webView).setCanGoBack(true)
        activity.onBackPressed()
        assertEquals(1, shadowOf(activity.webView).goBackInvocations)
        shadowOf(activity.webView).setCanGoBack(false)
        // With no history, back logs the AdManager line, shows the interstitial, whose dismissal
        // is logged, and finishes the screen.
        activity.onBackPressed()
        assertEquals(listOf("Preparing to show the interstitial"), logged("AdManager"))
        assertTrue(logged("WebViewActivity").contains("Ad was dismissed."))
        assertTrue(activity.isFinishing)
        val noAd = startBlog()
        // Back with no interstitial loaded still finishes.
        noAd.interstitialAd = null
        noAd.onBackPressed()
        assertTrue(noAd.isFinishing)
    }

    @Test
    fun fullScreenVideoCoversTheWindowUntilHidden() {
        val activity = startBlog()
        val chrome = shadowOf(activity.webView).webChromeClient
        val decor = activity.window.decorView
        // Starting from VISIBLE gives a known value to check once the custom view is hidden.
        decor.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        assertNull(chrome.defaultVideoPoster)
        val video = View(activity)
        var hidden = 0
        chrome.onShowCustomView(video, WebChromeClient.CustomViewCallback { hidden++ })
        assertEquals(decor, video.parent)
        assertEquals(3846 or View.SYSTEM_UI_FLAG_IMMERSIVE, decor.systemUiVisibility)
        // The default poster is null until a custom view has been shown.
        assertNotNull(chrome.defaultVideoPoster)
        // Showing a second view while one is up removes the first, calls only the first view's
        // callback, once, and puts the earlier system UI flags back.
        chrome.onShowCustomView(View(activity), WebChromeClient.CustomViewCallback { hidden += 10 })
        assertNull(video.parent)
        assertEquals(1, hidden)
        assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, decor.systemUiVisibility)
    }
}
