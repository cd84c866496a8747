/*
 * Top-level helpers for string building, color alpha, directory deletion and dp-to-pixel
 * conversion; they share no state and can be called in any order.
 */
package com.bumptech.glide

import android.content.Context
import android.util.TypedValue
import functions.Callback
import java.io.File

fun StringBuilder.appendTo(element: Any?, transform: Callback?) {
    when {
        // A transform is used ahead of any type check, and its result must be a CharSequence or
        // null or the cast throws.
        transform != null -> this.append(transform.invoke(element) as CharSequence?)
        element == null || element is CharSequence -> this.append(element as? CharSequence)
        element is Char -> this.append(element)
        else -> this.append(element.toString())
    }
}

fun withAlpha(color: Int, alpha: Int): Int {
    // Keeps the low 24 color bits and puts the low 8 bits of alpha on top, so
    // withAlpha(0xFF112233, 0x80) gives 0x80112233.
    val base = color and 16777215
    return base or (alpha shl 24)
}

fun deleteRecursively(path: String) {
    val file = File(path)
    // A missing path or a plain file is left untouched.
    if (!file.exists() || !file.isDirectory) {
        return
    }
    file.listFiles()?.forEach { child ->
        if (child.isDirectory) {
            deleteRecursively(child.absolutePath)
        } else {
            child.delete()
        }
    }
    file.delete()
}

fun Context.dpToPx(dp: Float) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
).toInt()
