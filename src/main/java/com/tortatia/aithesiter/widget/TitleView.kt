package com.tortatia.aithesiter.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.google.android.material.chip.a_2
import com.tortatia.aithesiter.R
import listener.SwitchChangeListener

/**
 * Header with a title and a switch. switchChangeListener is public so callers can attach a handler
 * after construction.
 */
class TitleView : LinearLayout {

    private var viewContext: Context? = null

    private var tvTitle: TextView? = null

    private var switchTip: Switch? = null

    var switchChangeListener: SwitchChangeListener? = null

    constructor(context: Context) : super(context) {
        this.viewContext = context
        initView()
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        this.viewContext = context
        initView()
    }

    constructor(context: Context, attr: AttributeSet?, defaultStyleAttribute: Int) : super(
        context,
        attr,
        defaultStyleAttribute
    ) {
        this.viewContext = context
        initView()
    }

    fun initView() {
        // Passing this as the root attaches widget_common_title as children and returns this.
        val view = LayoutInflater.from(viewContext).inflate(
            R.layout.widget_common_title,
            this
        )

        tvTitle = view.findViewById(R.id.tv_title)
        switchTip = view.findViewById(R.id.switch_tip)

        // The switch's change listener is built from this view and the value 1.
        switchTip?.setOnCheckedChangeListener(a_2(this, 1))

    }

    fun setText(text: String) {
        tvTitle?.text = text
    }
}
