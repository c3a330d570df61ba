/*
 * Checks that the manifest's application class is the one running and that MainActivity starts
 * with its four buttons; each label doubles as assertNotNull's message, naming any button not
 * found.
 */
package com.obdatra.gfs

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class StartTest {
    @Test
    fun applicationAndMainScreenStart() {
        assertTrue(RuntimeEnvironment.getApplication() is ApplicationClass)
        val activity = start(MainActivity::class.java)
        for (label in listOf("Play game", "Play quiz", "Other app", "Videos")) {
            assertNotNull(label, findButton(activity, label))
        }
    }
}
