/*
 * Clickable span over a suspected plagiarised passage in the diff screen. A click either closes a
 * popup already showing, or does three things. It shows a popup with the passage's probability
 * near the last touch point the activity recorded. It covers the content with a transparent view
 * whose clicks go to DispatchClickListener. It colours the passage in the result text.
 * updateDrawState draws each such span without underline in a fixed red.
 */
package app.thesis.result

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Layout
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.listeners.DispatchClickListener
import com.bumptech.glide.dpToPx
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.activity.result.ThesisPlagiarismDiffActivity
import com.tortatia.aithesiter.entity.PlagiarismEntity
import com.tortatia.aithesiter.utils.LogUtil

class PlagiarismClickSpan(private val activity: ThesisPlagiarismDiffActivity, private val item: PlagiarismEntity) :
    ClickableSpan() {
    @SuppressLint("ClickableViewAccessibility")
    override fun onClick(view: View) {
        val scrollY: Int = activity.viewBinding.scrollView.scrollY
        val textView: TextView = activity.viewBinding.tvResult
        val x: Int = activity.touchX
        val y: Int = activity.touchY
        var offset = -1
        val layout: Layout? = textView.layout
        if (layout != null) {
            // This maps the touch to a character offset: the line comes from y and the offset from
            // x, stepping left once if that character starts right of x. The offset is only
            // logged.
            val line: Int = layout.getLineForVertical(y)
            offset = layout.getOffsetForHorizontal(line, x.toFloat())
            if (layout.getPrimaryHorizontal(offset).toInt() > x) offset =
                layout.getOffsetToLeftOf(offset)
        }
        LogUtil.d("测试一下当前的xy值为${activity.touchX}====${activity.touchY}==${activity.touchY - scrollY}==$offset")
        // With popupOffset P in px, a touch at (200, 900) with scrollY 300 places the popup at
        // (200 - P, 600 + P).
        val popupOffset = activity.dpToPx(30f)
        val text = item.plagiarismTxt
        val probability = item.probability
        var left = (activity.touchX) - popupOffset
        // The popup sits popupOffset left of and below the touch. scrollY is subtracted to turn
        // the content y into an on-screen y.
        var top = (activity.touchY - scrollY) + popupOffset

        // A click while the popup shows only closes it and returns, so it neither opens a new
        // popup nor recolours text.
        if (activity.popupWindow?.isShowing == true) {
            activity.popupWindow?.dismiss()
            return
        }
        // 获取自定义布局文件
        val popView: View =
            LayoutInflater.from(activity).inflate(R.layout.popup_window_rate, null)
        popView.findViewById<TextView>(R.id.tv_rate).text = "疑似度:$probability%"
        val shadowView = View(activity)
        shadowView.setBackgroundColor(
            activity.resources.getColor(
                R.color.color00000000
            )
        )
        // 设置背景View的宽高
        shadowView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        val contentView = activity.window.decorView.findViewById<View>(android.R.id.content)
        val rootView = contentView as ViewGroup
        // The transparent full-size view is added on top of the content, so a tap beside the popup
        // reaches it rather than the text beneath. Both rootView and shadowView are handed to
        // PopupDismissListener.
        rootView.addView(shadowView)
        activity.popupWindow =
            PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        shadowView.setOnClickListener(DispatchClickListener(3, activity, text))
        activity.popupWindow?.setOnDismissListener(PopupDismissListener(rootView, shadowView, 1))
        // 在触摸点附近显示弹窗
        activity.popupWindow?.showAtLocation(rootView, Gravity.NO_GRAVITY, left, top)

        //点击疑似文字变红
        val span = ForegroundColorSpan(Color.parseColor("#80FF2423"))
        // Only the first occurrence of the passage is coloured. The span is added to the shared
        // contentSpannable, so earlier highlights stay.
        val indexStart: Int = activity.contentText.indexOf(text)
        activity.contentSpannable.setSpan(span, indexStart, indexStart + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        activity.viewBinding.tvResult.text = activity.contentSpannable
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false //去掉下划线
        ds.color = Color.parseColor("#FF2423") //改变字体颜色
    }
}
