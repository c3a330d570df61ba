/*
 * Helpers shared by the screen tests; logged reads Robolectric's ShadowLog, which is how the tests
 * see what the app and the library classes did.
 */
package com.obdatra.gfs

import android.app.Activity
import android.view.View
import android.widget.Button
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog

/** Starts a screen as Android does, through to resumed. */
fun <T : Activity> start(screen: Class<T>): T = Robolectric.buildActivity(screen).setup().get()

/** Taps the button labelled [label], as a user would. */
fun tap(activity: Activity, label: String) {
    findButton(activity, label)!!.performClick()
}

/** The button of the screen whose text is [label], or null. */
fun findButton(activity: Activity, label: String): Button? {
    val found = ArrayList<View>()
    activity.window.decorView.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
    // findViewsWithText matches regardless of case and on any part of the text, so the exact
    // comparison keeps one label from matching another.
    return found.filterIsInstance<Button>().firstOrNull { it.text == label }
}

/** The messages logged under [tag]. */
fun logged(tag: String): List<String> = ShadowLog.getLogsForTag(tag).map { it.msg }
