/*
 * Small helpers for screens: toasts, null-or-empty checks, click binding, RecyclerView setup,
 * status bar spacing and Glide image loading, each group one implementation reached under several
 * names; JvmName makes Java see them as ActivityExtKt.
 */
@file:JvmName("ActivityExtKt")

package com.tortatia.aithesiter.ext

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.tortatia.aithesiter.utils.GlideUtil
import com.tortatia.aithesiter.utils.Tos

/* Toasts: every name shows a short toast. */

fun showToast(msg: String?) = Tos.showToastShort(msg)

/**
 * The extension and the plain form have the same JVM signature taking one String, so one needs
 * another JVM name; the same holds for the other named pairs below.
 */
@JvmName("showToastOf")
fun String?.showToast() = showToast(this)

fun String?.showShortToast() = showToast(this)

fun toast(msg: String?) = showToast(msg)

@JvmName("toastOf")
fun String?.toast() = showToast(this)

/**
 * Only shows msg as a toast; nothing else is done with the error.
 */
fun handleErrorMsg(msg: String?) = showToast(msg)

/* Text checks: a path, name or value is usable when it is not null and not empty. */

fun notEmpty(text: String?) = !text.isNullOrEmpty()

/**
 * Whitespace counts as text: "  " passes, while "" and null do not.
 */
fun isNotNullOrEmpty(text: String?) = notEmpty(text)

@JvmName("isNotNullOrEmptyOf")
fun String?.isNotNullOrEmpty() = notEmpty(this)

fun isNotEmptyText(text: String?) = notEmpty(text)

/**
 * Checks only the path text, not whether a file exists there.
 */
fun isFileValid(path: String?) = notEmpty(path)

fun String?.isValidFile() = notEmpty(this)

val String?.isPathValid get() = notEmpty(this)

/** A plain decimal number such as "12" or "12.5". */
fun isNumeric(text: String?) = text != null && Regex("-?\\d+(\\.\\d+)?").matches(text)

/**
 * Matches "12", "-3" and "12.5"; "12.", ".5" and "1e3" fail.
 */
@JvmName("isNumericOf")
fun String?.isNumeric() = isNumeric(this)

/* Clicks: listener handles the clicks of every view. */

fun setClickListeners(listener: View.OnClickListener, vararg views: View) = views.forEach { it.setOnClickListener(listener) }

fun setOnClickViews(listener: View.OnClickListener, vararg views: View) = setClickListeners(listener, *views)

fun setupButton(listener: View.OnClickListener, vararg views: View) = setClickListeners(listener, *views)

/**
 * Here the receiver is the listener set on every view.
 */
fun View.OnClickListener.setOnClickListener(vararg views: View) = setClickListeners(this, *views)

fun View.OnClickListener.bindClickListeners(vararg views: View) = setClickListeners(this, *views)

/* Lists: the layout manager (a vertical list unless given), the adapter, and spacing in dp. */

fun RecyclerView.setupRecyclerView(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
    spacing: Int = 0
) {
    this.layoutManager = layoutManager
    this.adapter = adapter
    // Each side of every item gets px, so neighbours are 2×px apart: spacing 5 on a 2× screen
    // gives 10 px per side and 20 between items.
    if (spacing > 0) {
        val px = SizeUtils.dp2px(spacing.toFloat())
        // Every call with spacing adds one more decoration.
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.set(px, px, px, px)
            }
        })
    }
}

fun RecyclerView.setupRecycler(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
) = setupRecyclerView(adapter, layoutManager)

/**
 * Unlike the other forms, it takes both the layout manager and the spacing as required arguments.
 */
fun RecyclerView.setupGrid(adapter: RecyclerView.Adapter<*>, layoutManager: RecyclerView.LayoutManager, spacing: Int) =
    setupRecyclerView(adapter, layoutManager, spacing)

fun setupRecyclerView(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>, layoutManager: RecyclerView.LayoutManager) =
    recyclerView.setupRecyclerView(adapter, layoutManager)

fun initRecyclerView(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>, layoutManager: RecyclerView.LayoutManager) =
    recyclerView.setupRecyclerView(adapter, layoutManager)

/* Title bars: a screen's own bar starts below the transparent status bar. */

fun fitStatusBar(activity: Activity, titleBar: View) = BarUtils.addMarginTopEqualStatusBarHeight(titleBar)

/**
 * BarUtils adds a top margin equal to the status bar height to titleBar, pushing it below the bar
 * drawn over the content.
 */
fun setupTitleBar(titleBar: View) = BarUtils.addMarginTopEqualStatusBarHeight(titleBar)

fun setupTitleBar(activity: Activity, titleBar: View, title: View) = fitStatusBar(activity, titleBar)

fun bindTitleBar(activity: Activity, titleBar: View, button: View, root: View) = fitStatusBar(activity, titleBar)

fun initTitleBar(titleBar: View, rightView: View) = setupTitleBar(titleBar)

/**
 * Every title bar name ends in this same margin on one view.
 */
fun setupToolbar(toolbar: View) = setupTitleBar(toolbar)

/* Images */

fun ImageView.loadImage(url: String?) = GlideUtil(context).dspImage(url, this)

@JvmName("loadImageInto")
fun loadImage(imageView: ImageView, url: String?) = imageView.loadImage(url)
