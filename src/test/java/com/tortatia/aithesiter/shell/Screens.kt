package com.tortatia.aithesiter.shell

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Starts [cls] as the app would, with [intent]'s extras. */
fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
    Robolectric.buildActivity(cls, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls)).setup().get()

/** The view showing [text] under [root]. */
fun find(root: View, text: String): View? = when {
    root is TextView && root.text.toString() == text -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
    else -> null
}

/** Taps what the user sees as [text]: the nearest view around it that takes clicks. */
fun tap(root: View, text: String) {
    var v = find(root, text) ?: throw AssertionError("no \"$text\" shown")
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
}

/** The last toast after tapping [v]. */
fun toastAfter(v: View): String? {
    v.performClick()
    return ShadowToast.getTextOfLatestToast()
}

/** The screen [from] opened last (its class name), and the intent that opened it. */
fun started(from: Activity): Intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing opened")
