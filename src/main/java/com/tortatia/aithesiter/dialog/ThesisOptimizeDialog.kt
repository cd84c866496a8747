/*
 * A bottom-anchored, full-width dialog for choosing optimization settings: a three-column style
 * grid, a three-column language grid, and one of two seek bars. setOptimizeType turns a type key
 * into a heading (progressType) and a starting value (progressValue). initData then binds the
 * views and calls initProgress with progressValue, which shows either the intensity bar or the
 * word-count bar depending on progressType. For the right bar and its default to appear,
 * setOptimizeType must run before initData. The chosen values are held in public string fields,
 * and taps and drags are passed to OptimizeClickListener and SeekBarListener with an index.
 */
package com.tortatia.aithesiter.dialog

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.adapter.LanguageAdapter
import com.tortatia.aithesiter.adapter.StyleAdapter
import com.tortatia.aithesiter.base.BaseDialog
import com.tortatia.aithesiter.widget.seekbar.IndicatorSeekBar
import config.OptimizeOptions
import app.ui.dialog.OptimizeClickListener
import app.ui.dialog.SeekBarListener
import app.handlers.ActionHandler

class ThesisOptimizeDialog(mContext: Context) : BaseDialog(mContext) {

    var confirmTextView: TextView? = null
    var confirmButton: TextView? = null
    var cancelButton: TextView? = null
    var progressTypeView: TextView? = null
    var optimizeSeekBar: IndicatorSeekBar? = null
    var wordSeekBar: IndicatorSeekBar? = null
    var styleRecyclerView: RecyclerView? = null
    var languageRecyclerView: RecyclerView? = null
    /**
     * Both adapters share the R.layout.adapter_language item layout and are created with a null
     * initial list.
     */
    val styleAdapter = StyleAdapter(R.layout.adapter_language, null)
    val languageAdapter = LanguageAdapter(R.layout.adapter_language, null)

    var pendingTask: ((String, String, String) -> Unit)? = null
    /**
     * Holds the heading shown in progressTypeView, and initProgress reads it to pick a bar. While
     * it is empty or unknown, initProgress configures neither bar.
     */
    var progressType = ""
    var styleName: String = "默认" //文风
    var languageName: String = "默认" //成文示例语言
    var optimizeMode: String = "默认" //优化模式
    var tone = "默认" //语气

    //优化强度、字数
    var progressValue = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_thesis_optimize
    }

    /**
     * Pins the window to the bottom and sets the width on the window's own attributes object to
     * the full screen width in pixels.
     */
    override fun initView() {
        window?.apply {
            setGravity(Gravity.BOTTOM)
            val layoutParams: ViewGroup.LayoutParams = attributes
            val displayWidth = ScreenUtils.getScreenWidth()

            layoutParams.width = displayWidth
        }
        // With cancelable off, neither the back key nor a tap outside dismisses the dialog.
        setCancelable(false)
    }

    override fun initData() {
        confirmTextView = findViewById(R.id.tv_confirm)
        confirmButton = findViewById(R.id.btn_confirm)
        cancelButton = findViewById(R.id.tv_cancel)
        progressTypeView = findViewById(R.id.tv_progress_type)
        optimizeSeekBar = findViewById(R.id.seek_bar_optimize)
        wordSeekBar = findViewById(R.id.seek_bar_word)
        //文风
        styleRecyclerView = findViewById(R.id.recyclerView_style)
        styleRecyclerView?.adapter = styleAdapter
        styleRecyclerView?.layoutManager = GridLayoutManager(context, 3)
        // Turning off nested scrolling lets the grid move with its parent scroll container instead
        // of scrolling on its own.
        styleRecyclerView?.isNestedScrollingEnabled = false
        //成文语言
        languageRecyclerView = findViewById(R.id.recyclerView_language)
        languageRecyclerView?.adapter = languageAdapter
        languageRecyclerView?.layoutManager = GridLayoutManager(context, 3)
        languageRecyclerView?.isNestedScrollingEnabled = false

        // Uses whatever progressValue setOptimizeType stored earlier, for example "4000字" for the
        // word-count type.
        initProgress(progressValue)

        // The index tells OptimizeClickListener which of the three views was tapped: 0 is the
        // confirm text, 1 the confirm button, 2 cancel.
        confirmTextView?.setOnClickListener(OptimizeClickListener(this, 0))
        confirmButton?.setOnClickListener(OptimizeClickListener(this, 1))
        cancelButton?.setOnClickListener(OptimizeClickListener(this, 2))
    }

    /**
     * progressItem is either an intensity label ("弱", "中", "强") or a word count with an optional
     * "字" suffix.
     */
    fun initProgress(progressItem: String) {
        progressTypeView?.text = progressType

        if (progressType == "改写强度") {
            optimizeSeekBar?.visibility = View.VISIBLE
            wordSeekBar?.visibility = View.GONE

            optimizeSeekBar?.customTickTexts(OptimizeOptions.OPTIMIZE_INTENSITY)
            optimizeSeekBar?.setTickCount(3)
            // The backslash stops Kotlin from treating ${TICK_TEXT} as a string template, so the
            // placeholder text itself is passed to the seek bar.
            optimizeSeekBar?.setIndicatorTextFormat("\${TICK_TEXT}")
            optimizeSeekBar?.setMax(100F)
            optimizeSeekBar?.setMin(0F)
            // The three labels map to the two ends and the middle of the 0–100 range. Any other
            // label leaves the bar's progress unchanged.
            when (progressItem) {
                "弱" -> {
                    optimizeSeekBar?.setProgress(0F)
                }

                "中" -> {
                    optimizeSeekBar?.setProgress(50F)
                }

                "强" -> {
                    optimizeSeekBar?.setProgress(100F)
                }
            }
            // Index 0 marks the intensity bar, and index 1 below marks the word bar, so one
            // listener class can serve both.
            optimizeSeekBar?.setOnSeekChangeListener(SeekBarListener(this, 0))
        } else if (progressType == "字数选择") {
            optimizeSeekBar?.visibility = View.GONE
            wordSeekBar?.visibility = View.VISIBLE

            wordSeekBar?.customTickTexts(OptimizeOptions.OPTIMIZE_WORD)
            // Four ticks span the range from 2000 to 8000.
            wordSeekBar?.setTickCount(4)
            wordSeekBar?.setMax(8000F)
            wordSeekBar?.setMin(2000F)
            var progressOfWord = progressItem
            // Strips the suffix, so "4000字" becomes "4000" and then 4000F. If the text before "字"
            // is empty or not a number, toFloat throws NumberFormatException.
            if (progressItem.contains("字"))
                progressOfWord =
                    progressOfWord.substring(0, progressOfWord.indexOf("字"))
            // Logs the bar's progress before and after applyProgress so the effect of the call can
            // be compared.
            Log.i("Log-App-Project", "initProgress:" +  wordSeekBar?.progress)
            wordSeekBar?.applyProgress(progressOfWord.toFloat())
            Log.i("Log-App-Project", "initProgress:" +  wordSeekBar?.progress)
            wordSeekBar?.setOnSeekChangeListener(SeekBarListener(this, 1))
        }
    }

    /**
     * "LIST_STRENGTH" gives heading "改写强度" with default "弱", and "LIST_OPTIMIZE_WORDS" gives
     * "字数选择" with default "4000字". Any other key leaves both fields as they were. It only sets the
     * heading and does not rebuild the seek bars.
     */
    fun setOptimizeType(type: String) {
        if (type.equals("LIST_STRENGTH")) {
            progressType = "改写强度"
            progressValue = "弱" //默认弱
        } else if (type.equals("LIST_OPTIMIZE_WORDS")) {
            progressType = "字数选择"
            progressValue = "4000字" //默认4000字
        }
        // Before initData the view is still null, so only the fields change, and initData shows
        // them later.
        progressTypeView?.text = progressType
    }
}
