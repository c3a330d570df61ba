/*
 * Drives SecondActivity, started with only blog and game links, through its banner, buttons and
 * interstitial, checking each opened intent and the analytics events and ad lines in the log.
 */
package com.obdatra.gfs

import android.content.Intent
import android.widget.FrameLayout
import app.ads.SecondAdCallback
import com.google.android.gms.ads.AdView
import com.obdatra.gfstv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class SecondScreenTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets this intent fresh.
     */
    private val links = Intent(RuntimeEnvironment.getApplication(), SecondActivity::class.java)
        .putExtra("blog_url", "https://example.com/blog").putExtra("game_url", "https://example.com/game")

    @Test
    fun opensWithItsLinksABannerAndAnInterstitial() {
        val activity = Robolectric.buildActivity(SecondActivity::class.java, links).setup().get()
        assertEquals(listOf("https://example.com/blog", "https://example.com/game", "null"),
            listOf(activity.blogUrl, activity.gameUrl, activity.quizUrl))
        val banner = activity.findViewById<FrameLayout>(R.id.ad_view_container_SecondActivity).getChildAt(0) as AdView
        assertEquals("second-banner", banner.adUnitId)
        assertTrue(activity.interstitialAd!!.fullScreenContentCallback is SecondAdCallback)
    }

    @Test
    fun blogGameAndQuizOpenTheirPages() {
        val activity = Robolectric.buildActivity(SecondActivity::class.java, links).setup().get()
        tap(activity, "Blog")
        val blog = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, blog.component!!.className)
        assertEquals("https://example.com/blog", blog.getStringExtra("blog_url"))
        // Game and Quiz open custom tabs in the com.android.chrome package with the same toolbar
        // colour as the main screen's tabs.
        for ((label, url) in listOf("Game" to "https://example.com/game", "Quiz" to "null")) {
            tap(activity, label)
            val tab = shadowOf(activity).nextStartedActivity
            assertEquals("com.android.chrome", tab.`package`)
            assertEquals(url, tab.dataString)
            assertEquals(0xFF3700B3.toInt(), tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0))
        }
        // The three taps log, in tap order, video_play, game_play and quiz_play; cutting at Bundle
        // compares event names only.
        assertEquals(listOf("video_play", "game_play", "quiz_play").map { "Logging event: $it" },
            logged("FA").map { it.substringBefore(" Bundle") })
    }

    @Test
    fun interstitialShowsOnReturnFromAGameAndOnBack() {
        val controller = Robolectric.buildActivity(SecondActivity::class.java, links).setup()
        val activity = controller.get()
        tap(activity, "Game")
        // Of two returns from the game only the first shows the interstitial, and an interstitial
        // is still loaded afterwards.
        controller.pause().resume()
        controller.pause().resume()
        assertEquals(1, logged("Ads").count { it.startsWith("Interstitial second-interstitial shown") })
        assertTrue(activity.interstitialAd != null)
        // Back then logs the AdManager line and shows that interstitial, and unlike on the blog
        // screen the screen is not finishing after it.
        activity.onBackPressed()
        assertEquals(listOf("Preparing to show the interstitial"), logged("AdManager"))
        assertEquals(2, logged("Ads").count { it.startsWith("Interstitial second-interstitial shown") })
        assertFalse(activity.isFinishing)
    }

    @Test
    fun withNoInterstitialAReturnStaysAndBackLeaves() {
        val controller = Robolectric.buildActivity(SecondActivity::class.java, links).setup()
        val activity = controller.get()
        // With no interstitial a return from the game stays put; the field is cleared again before
        // back so back meets no ad, and back then finishes.
        activity.interstitialAd = null
        tap(activity, "Game")
        controller.pause().resume()
        assertFalse(activity.isFinishing)
        activity.interstitialAd = null
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
