/*
 * A centered, cancelable dialog showing a price of 168 with a struck-through original price, two
 * payment checkboxes, and pay and close buttons. The price, close and pay views are looked up
 * lazily, while the checkboxes are looked up in initData. Clicks go to VipBackTipClickListener and
 * checkbox changes go to VipBackTipCheckedListener, each with an index. payType starts at "wx",
 * the same value as defaultValue.
 */
package com.tortatia.aithesiter.dialog

import android.content.Context
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.base.BaseDialog
import app.ui.dialog.VipBackTipCheckedListener
import app.ui.dialog.VipBackTipClickListener
import app.handlers.ActionHandler

class VIPBackTipDialog(mContext: Context) : BaseDialog(mContext) {
    companion object { const val defaultValue = "wx" }

    override fun getLayoutId(): Int {
        return R.layout.dialog_vip_pressback
    }

    override fun initView() {
        window?.apply {
            setGravity(Gravity.CENTER)
            val attributes = attributes
            val layoutParams: ViewGroup.LayoutParams = attributes
            val displayWidth = ScreenUtils.getScreenWidth()

            // Leaves a 23dp gap on each side. For example, on a 1080px screen at density 3, 46dp
            // is 138px, so the width is 942px.
            layoutParams.width = displayWidth - SizeUtils.dp2px(46F)
        }
        setCancelable(true)
    }
    /**
     * Each lazy view is looked up on first access and then cached, so it must not be read before
     * the dialog's content exists.
     */
    val payView: TextView by lazy { findViewById(R.id.text_vip_pay) }
    val closeView: View by lazy { findViewById(R.id.iv_close) }
    val priceView: TextView by lazy { findViewById(R.id.text_price) }
    val originalPriceView: TextView by lazy { findViewById(R.id.text_original_price) }
    var wxPayCheckBox: CheckBox? = null
    var aliPayCheckBox: CheckBox? = null

    /**
     * Holds an ActionHandler for other code to set and read; nothing in this class uses it.
     */
    var orderTask: ActionHandler? = null

    var payType = "wx"

    override fun initData() {
        val price = 168
        // The "￥" is bold at 22sp, because the second argument of setFontSize marks the size as
        // sp. The price after it is bold at the default size.
        SpanUtils.with(priceView).append("￥").setBold().setFontSize(22, true).append("$price")
            .setBold().create()
        // Strike-through is added to the flags the paint already has, such as anti-aliasing.
        originalPriceView.paint.flags = originalPriceView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        closeView.setOnClickListener(VipBackTipClickListener(this, 0))
        payView.setOnClickListener(VipBackTipClickListener(this, 1))

        wxPayCheckBox = findViewById(R.id.checkBox_wx_pay)
        aliPayCheckBox = findViewById(R.id.checkBox_ali_pay)
        // The index distinguishes the two checkboxes: 0 for the wx one and 1 for the ali one.
        wxPayCheckBox?.setOnCheckedChangeListener(
            VipBackTipCheckedListener(this, 0)
        )
        aliPayCheckBox?.setOnCheckedChangeListener(
            VipBackTipCheckedListener(this, 1)
        )
    }
}
