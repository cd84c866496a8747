/*
 * A bottom-anchored, full-width, cancelable dialog that collects a major name, an educational
 * level and other requirements for a topic request. initData keeps every view only in locals and
 * passes them straight to listeners, so the dialog itself holds no view fields. The divider and
 * close icon go to TopicClickListener, the start button to ThesisTopicClickListener with both
 * inputs and the level list, and the level list to TopicLevelListener. The level view is cast to
 * EducationalLevelList, so a layout that puts another type at that id throws ClassCastException.
 */
package com.tortatia.aithesiter.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.ScreenUtils
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.base.BaseDialog
import com.tortatia.aithesiter.utils.GeneralUtil
import com.tortatia.aithesiter.widget.EducationalLevelList
import com.tortatia.aithesiter.widget.TitleView
import app.ui.dialog.ThesisTopicClickListener
import app.ui.dialog.TopicClickListener
import sharedlisteners.TopicLevelListener

class ThesisTopicDialog : BaseDialog {
    companion object { const val defaultValue = 0 }

    constructor(context: Context) : super(context)

    constructor(context: Context, defaultValue: Int) : super(context)

    override fun getLayoutId(): Int {
        return R.layout.dialog_thesis_topic
    }

    override fun initView() {
        window?.apply {
            setGravity(Gravity.BOTTOM)
            val layoutParams: ViewGroup.LayoutParams = attributes
            val displayWidth = ScreenUtils.getScreenWidth()

            layoutParams.width = displayWidth
        }
        // Unlike the other bottom dialogs, this one is cancelable, so the back key and outside
        // taps dismiss it.
        setCancelable(true)
    }

    override fun initData() {
        var itemView: RelativeLayout = findViewById(R.id.item_view)
        var scrollView: NestedScrollView = findViewById(R.id.scroll_view)
        var midDivider: View = findViewById(R.id.top_divider)
        var majorName_title: TitleView = findViewById(R.id.title_major_name)
        var majorName_content = findViewById<View>(R.id.ed_major_name)
        var educationalLevel_title: TitleView = findViewById(R.id.title_educational_level)
        var educationalLevel_content: View = findViewById(R.id.educational_list)
        var otherRequire_title: TitleView = findViewById(R.id.title_other_require)
        var otherRequire_content = findViewById<View>(R.id.ed_other_require)
        // The button is found as a TextView but kept only as a View, since setting a click
        // listener is all it needs.
        var startTopic_btn: View = findViewById<TextView>(R.id.btn_start_topic)
        var closeButton = findViewById<AppCompatImageView>(R.id.iv_close)

        // The section titles are set in code rather than in the layout.
        majorName_title.text = "专业学科名称"
        educationalLevel_title.text = "学历层次"
        otherRequire_title.text = "其他要求"

        // The index tells TopicClickListener whether the divider (0) or the close icon (1) was
        // tapped.
        midDivider.setOnClickListener(TopicClickListener(this, 0))
        closeButton.setOnClickListener(TopicClickListener(this, 1))
        startTopic_btn.setOnClickListener(ThesisTopicClickListener(majorName_content,this,otherRequire_content,educationalLevel_content))

        //软键盘适配
        GeneralUtil.initPageSoftKeyBoard(context,itemView,majorName_content)
        // Each input field is registered with both containers, the outer item view and the scroll
        // view, giving four calls in all.
        GeneralUtil.initPageSoftKeyBoard(context,itemView,otherRequire_content)
        GeneralUtil.initPageSoftKeyBoard(context,scrollView,majorName_content)
        GeneralUtil.initPageSoftKeyBoard(context,scrollView,otherRequire_content)

        (educationalLevel_content as EducationalLevelList).setClickListener(TopicLevelListener(majorName_content,this,9,otherRequire_content))

    }
}
