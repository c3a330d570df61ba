package com.obdatra.gfs

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class StartTest {
    @Test
    fun applicationAndMainScreenStart() {
        assertTrue(RuntimeEnvironment.getApplication() is ApplicationClass)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (label in listOf("Play game", "Play quiz", "Other app", "Videos")) {
            assertTrue(label, findButton(activity, label) != null)
        }
    }
}
