package com.obdatra.gfs

import android.app.Activity
import android.view.View
import android.widget.Button

/** The button of the screen whose text is [label], or null. */
fun findButton(activity: Activity, label: String): Button? {
    val found = ArrayList<View>()
    activity.window.decorView.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
    return found.filterIsInstance<Button>().firstOrNull { it.text == label }
}

/** Taps the button labelled [label], as a user would. */
fun tap(activity: Activity, label: String) {
    findButton(activity, label)!!.performClick()
}
