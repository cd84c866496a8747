/*
 * A bottom bar of four text buttons for the thesis page. initViews inflates the layout and keeps
 * the buttons, setButtonsVisible shows or hides each one, and setClickListeners hands all four
 * buttons' clicks to one activity.
 */
package com.tortatia.aithesiter.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.base.BaseViewModelActivity

/**
 * 论文详情页tab view
 */
class ThesisBottomTabView : LinearLayout, View.OnClickListener {
    private val context: Context

    /**
     * 重新生成按钮
     */
    var regenerateView: TextView? = null

    /**
     * 保存按钮
     */
    var saveView: TextView? = null

    /**
     * 导出按钮
     */
    var exportView: TextView? = null

    /**
     * 复制文档按钮
     */
    var copyView: TextView? = null

    /**
     * context is stored before initViews, which inflates with it; all three constructors follow
     * this order.
     */
    constructor(context: Context) : super(context) {
        this.context = context
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.context = context
        initViews()
    }

    override fun onClick(view: View) {

    }

    /**
     * 初始化控件
     */
    fun initViews() {
        // 渲染视图
        val view =
            LayoutInflater.from(context).inflate(R.layout.widget_thesis_bottom_tab_view, this)
        // 获取控件
        regenerateView = view.findViewById(R.id.tv_regenerate)
        // A field stays null if the layout lacks its id. setButtonsVisible and setClickListeners
        // then skip that button through the ?. calls.
        saveView = view.findViewById(R.id.tv_save)
        exportView = view.findViewById(R.id.tv_export)
        copyView = view.findViewById(R.id.tv_copy)
    }

    /**
     * 支持控制按钮的显示与隐藏
     */
    fun setButtonsVisible(
        regenerateVisible: Boolean,
        saveVisible: Boolean,
        exportVisible: Boolean,
        copyVisible: Boolean
    ) {
        // GONE, not INVISIBLE, so a hidden button gives up its space in the row.
        regenerateView?.visibility = if (regenerateVisible) VISIBLE else GONE
        saveView?.visibility = if (saveVisible) VISIBLE else GONE
        exportView?.visibility = if (exportVisible) VISIBLE else GONE
        copyView?.visibility = if (copyVisible) VISIBLE else GONE
    }

    /**
     * The activity becomes the click listener for all four buttons and receives every click they
     * produce; passing null removes the listeners.
     */
    fun setClickListeners(activity: BaseViewModelActivity<*, *>?) {
        regenerateView?.setOnClickListener(activity)
        saveView?.setOnClickListener(activity)
        exportView?.setOnClickListener(activity)
        copyView?.setOnClickListener(activity)
    }

}
