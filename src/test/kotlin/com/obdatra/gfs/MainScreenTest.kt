/*
 * Exercises MainActivity under Robolectric: ads start-up, the update check, the banner, the
 * buttons that open a custom tab, a store page or the second screen, and the interstitial on
 * return. Before each test the remoteconfig.template property names the sample values the button
 * tests expect; afterwards that property and the static switches on jr and e_2 are reset, since
 * static fields would otherwise carry a test's changes into the next one.
 */
package com.obdatra.gfs

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.widget.FrameLayout
import c.b.b.c.g.a.jr
import c.b.b.c.g.a.zp
import c.b.b.e.a.a.e_2
import com.google.android.gms.ads.AdView
import com.obdatra.gfstv.R
import com.sanojpunchihewa.updatemanager.UpdateManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
class MainScreenTest {
    @Before
    fun serveSampleValues() {
        System.setProperty("remoteconfig.template", "stubs/remote_config.json")
    }

    @After
    fun clearSettings() {
        System.clearProperty("remoteconfig.template")
        jr.c3.a = true
        e_2.updateAvailable = false
    }

    /**
     * Clears the zp singleton's e and f flags, its set status h and its queued listeners, so the
     * next MainActivity start runs the whole ads start again.
     */
    private fun restartAdsSdk() {
        zp.a().apply { e = false; f = false; h = null; b.clear() }
    }

    @Test
    fun adsStartOnceThenLaterScreensAreToldAtOnce() {
        restartAdsSdk()
        start(MainActivity::class.java)
        assertEquals(listOf("Initialization complete: READY"), logged("MobileAds"))
        assertTrue(zp.a().f && !zp.a().e)
        start(MainActivity::class.java)
        assertEquals(2, logged("MobileAds").size)
    }

    @Test
    fun adsStartUnavailableWhenTheFlagIsOff() {
        restartAdsSdk()
        // With the session flag off the start reports UNAVAILABLE; idle runs the work posted to
        // the main looper, so the Ads warning and the final status are logged before the checks.
        jr.c3.a = false
        start(MainActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(logged("Ads").any { it.startsWith("Google Mobile Ads SDK initialization functionality unavailable") })
        assertEquals("Initialization complete: UNAVAILABLE", logged("MobileAds").last())
    }

    @Test
    fun updateCheckRunsInImmediateModeWithOneManager() {
        // Emptied so this start makes the UpdateManager object afresh.
        UpdateManager.a = null
        e_2.updateAvailable = true
        start(MainActivity::class.java)
        val manager = UpdateManager.a
        assertTrue(logged("InAppUpdateManager").contains("Update available: starting the update in mode 1"))
        // Zeroing c_4 and starting again shows the same object kept in UpdateManager.a, with c_4
        // set back to 1 by the second start.
        manager.c_4 = 0
        start(MainActivity::class.java)
        assertSame(manager, UpdateManager.a)
        assertEquals(1, manager.c_4)
    }

    @Test
    @Config(qualifiers = "w411dp-h800dp-xxhdpi")
    fun bannerFillsTheScreenWidth() {
        val activity = start(MainActivity::class.java)
        val banner = activity.findViewById<FrameLayout>(R.id.ad_view_container_MainActivity).getChildAt(0) as AdView
        assertEquals("main-banner", banner.adUnitId)
        assertEquals(411, banner.adSize.width)
        assertTrue(logged("Ads").contains("Banner main-banner 411x50 loading"))
    }

    @Test
    fun gameAndQuizOpenInACustomTab() {
        val activity = start(MainActivity::class.java)
        for ((label, url, event) in listOf(
            Triple("Play game", "https://example.com/games/today", "game_play"),
            Triple("Play quiz", "https://example.com/quizzes/more", "quiz_play"))) {
            // Cleared before each tap so the pending flag checked below comes from this tap, not
            // the one before.
            activity.interstitialPending = false
            tap(activity, label)
            val intent = shadowOf(activity).nextStartedActivity
            // Each button must send a VIEW intent with its own link to the com.android.chrome
            // package, carrying the Custom Tabs extras checked next: a session, the toolbar
            // colour, instant apps and the share state.
            assertEquals(listOf(Intent.ACTION_VIEW, "com.android.chrome", url), listOf(intent.action, intent.`package`, intent.dataString))
            assertTrue(intent.extras!!.containsKey("android.support.customtabs.extra.SESSION"))
            assertEquals(0xFF3700B3.toInt(), intent.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0))
            assertTrue(intent.getBooleanExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false))
            assertEquals(0, intent.getIntExtra("androidx.browser.customtabs.extra.SHARE_STATE", -1))
            assertTrue(activity.interstitialPending)
            assertTrue(logged("FA").contains("Logging event: $event Bundle[{clicked_$event=yes}]"))
        }
    }

    @Test
    fun otherAppOpensItsStorePage() {
        val activity = start(MainActivity::class.java)
        tap(activity, "Other app")
        // Without checkActivities, Robolectric records the market link even though no installed
        // app handles it.
        assertEquals("market://details?id=com.example.other", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(logged("FA").contains("Logging event: other_app_download Bundle[{clicked_other_app_download=yes}]"))
    }

    @Test
    fun otherAppFallsBackToTheWebStoreWithoutAStoreApp() {
        val activity = start(MainActivity::class.java)
        val browser = ComponentName("com.android.chrome", "Browser")
        shadowOf(activity.packageManager).addActivityIfNotPresent(browser)
        shadowOf(activity.packageManager).addIntentFilterForActivity(
            browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        // checkActivities makes startActivity throw when nothing resolves the intent; only an
        // https browser is registered, so the market link fails and the screen falls back to the
        // web store page.
        shadowOf(activity.application).checkActivities(true)
        tap(activity, "Other app")
        assertEquals("https://play.google.com/store/apps/details?id=com.example.other", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun videosOpenTheSecondScreenWithTheLinks() {
        val activity = start(MainActivity::class.java)
        tap(activity, "Videos")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SecondActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf("games/today", "quizzes/today", "blog/latest", "quizzes/more").map { "https://example.com/$it" },
            listOf("game_url", "quiz_url", "blog_url", "another_quiz_url").map { intent.getStringExtra(it) })
        assertTrue(logged("FA").contains("Logging event: video_play Bundle[{clicked_video_play=yes}]"))
    }

    @Test
    fun interstitialShowsOnceOnReturnFromAGame() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val first = activity.interstitialAd
        tap(activity, "Play game")
        // Leaving for the game sets the pending flag; the full stop and restart on return shows
        // the interstitial exactly once, clears the flag and loads a fresh ad, and a later pause
        // and resume shows nothing more.
        controller.pause().stop().restart().start().resume()
        assertFalse(activity.interstitialPending)
        assertEquals(1, logged("Ads").count { it == "Interstitial game-and-quiz-interstitial shown over com.obdatra.gfs.MainActivity" })
        assertNotSame(first, activity.interstitialAd)
        controller.pause().resume()
        assertEquals(1, logged("Ads").count { it.startsWith("Interstitial") })
    }

    @Test
    fun returnWithNoInterstitialLoadedAsksForAnother() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.interstitialAd = null
        activity.interstitialPending = true
        // A pending return with no ad loaded logs that it wasn't ready and loads another, so
        // interstitialAd is set again.
        controller.pause().resume()
        assertTrue(logged("MainActivity").contains("The interstitial wasn't loaded yet."))
        assertTrue(activity.interstitialAd != null)
    }
}
