/*
 * Shows a title line with a switch beside it, built from an inflated layout. The title can be set
 * through the text property or setText. Each change in the switch's checked state goes to
 * whichever SwitchChangeListener is set at that moment, whether it was set through the property or
 * through setSwitchChangeListener.
 */
package com.tortatia.aithesiter.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.tortatia.aithesiter.R
import listener.SwitchChangeListener

class TitleView : LinearLayout {

    private var viewContext: Context? = null

    private var tvTitle: TextView? = null

    private var switchTip: Switch? = null

    /**
     * The setter is renamed because its default JVM name would clash with setSwitchChangeListener
     * below, which has the same parameter type once nullability is dropped.
     */
    @set:JvmName("assignSwitchChangeListener")
    var switchChangeListener: SwitchChangeListener? = null

    /** The switch, which a form shows for a yes/no title; hidden by the layout otherwise. */
    val switchView: Switch? get() = switchTip

    /**
     * Java callers see getTitleText and setTitleText. If the layout had no tv_title view, reads
     * return null and writes do nothing.
     */
    var text: CharSequence?
        @JvmName("getTitleText") get() = tvTitle?.text
        @JvmName("setTitleText") set(value) {
            tvTitle?.text = value
        }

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
        val view = LayoutInflater.from(viewContext).inflate(
            R.layout.widget_common_title,
            this
        )

        tvTitle = view.findViewById(R.id.tv_title)
        // The lambda reads switchChangeListener at each change rather than capturing it, so a
        // listener set after construction still receives events; checked-state changes made in
        // code through setChecked also trigger it.
        switchTip = view.findViewById(R.id.switch_tip)

        // Each change of the switch is handed to switchChangeListener.
        switchTip?.setOnCheckedChangeListener { _, isChecked -> switchChangeListener?.onSwitchChanged(isChecked) }

    }

    /**
     * Has the same effect as assigning the text property.
     */
    fun setText(text: String) {
        tvTitle?.text = text
    }

    fun setSwitchChangeListener(listener: SwitchChangeListener) {
        switchChangeListener = listener
    }
}
