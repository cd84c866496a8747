/*
 * A four-tab bottom bar. initViews inflates the layout, keeps each tab's icon and label, and sends
 * taps on the four tab containers to onClick. onClick ignores the tab that is already current and
 * otherwise calls selectTab. selectTab records currentTab, moves the owner activity's pager and
 * DataCache.currentTab when a listener is set, then restyles the labels and icons. Tabs are
 * numbered 1 to 4 here, while the pager and DataCache take the same tab minus one. Only initViews
 * fills the icon and text fields, and the styling methods dereference them with !!.
 */
package com.tortatia.aithesiter.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.activity.MainActivity
import callback.DataCache
import listener.TabChangeListener

class MainBottomTabView : LinearLayout, View.OnClickListener {
    /**
     * Assigned in every constructor before initViews runs, because inflation and the color lookups
     * in styleTabText read it.
     */
    private val context: Context

    var tabHomeIcon: ImageView? = null
    var tabFileLibraryIcon: ImageView? = null
    var tabVipIcon: ImageView? = null
    var tabMyIcon: ImageView? = null

    var tabHomeText: TextView? = null
    var tabFileLibraryText: TextView? = null
    var tabVipText: TextView? = null
    var tabMyText: TextView? = null
    /**
     * The setter gets another JVM name so it does not clash with setTabChangeListener below, which
     * would otherwise have the same JVM signature.
     */
    @set:JvmName("assignTabChangeListener")
    var tabChangeListener: TabChangeListener? = null

    fun setTabChangeListener(listener: TabChangeListener) {
        tabChangeListener = listener
    }

    /**
     * Starts at 1, and initViews applies no selection styling. A tap on the first tab therefore
     * does nothing until another tab has been selected.
     */
    var currentTab = 1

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

    /**
     * Gives exactly one icon its checked image and the other three their unchecked ones. A
     * position outside 1..4 matches no branch and changes no icon.
     */
    private fun setIvBg(position: Int) {
        when (position) {
            1 -> {
                tabHomeIcon!!.setBackgroundResource(R.mipmap.ath_main_tab1_checked)
                tabFileLibraryIcon!!.setBackgroundResource(R.mipmap.ath_main_tab2_unchecked)
                tabVipIcon!!.setBackgroundResource(R.mipmap.ath_main_tab3_unchecked)
                tabMyIcon!!.setBackgroundResource(R.mipmap.ath_main_tab4_unchecked)
            }

            2 -> {
                tabHomeIcon!!.setBackgroundResource(R.mipmap.ath_main_tab1_unchecked)
                tabFileLibraryIcon!!.setBackgroundResource(R.mipmap.ath_main_tab2_checked)
                tabVipIcon!!.setBackgroundResource(R.mipmap.ath_main_tab3_unchecked)
                tabMyIcon!!.setBackgroundResource(R.mipmap.ath_main_tab4_unchecked)
            }

            3 -> {
                tabHomeIcon!!.setBackgroundResource(R.mipmap.ath_main_tab1_unchecked)
                tabFileLibraryIcon!!.setBackgroundResource(R.mipmap.ath_main_tab2_unchecked)
                tabVipIcon!!.setBackgroundResource(R.mipmap.ath_main_tab3_checked)
                tabMyIcon!!.setBackgroundResource(R.mipmap.ath_main_tab4_unchecked)
            }

            4 -> {
                tabHomeIcon!!.setBackgroundResource(R.mipmap.ath_main_tab1_unchecked)
                tabFileLibraryIcon!!.setBackgroundResource(R.mipmap.ath_main_tab2_unchecked)
                tabVipIcon!!.setBackgroundResource(R.mipmap.ath_main_tab3_unchecked)
                tabMyIcon!!.setBackgroundResource(R.mipmap.ath_main_tab4_checked)
            }
        }
    }

    /**
     * Each label is compared with its own number, so for position 3 only the third label is styled
     * as selected. A position outside 1..4 gives all four labels the unselected style.
     */
    private fun setTabTextColor(position: Int) {
        styleTabText(tabHomeText, 1 == position)
        styleTabText(tabFileLibraryText, 2 == position)
        styleTabText(tabVipText, 3 == position)
        styleTabText(tabMyText, 4 == position)
    }

    /**
     * 初始化控件
     */
    fun initViews() {
        // 渲染视图
        val view = LayoutInflater.from(context).inflate(R.layout.widget_main_bottom_tab_view, this)
        // 获取控件
        val tabHomeView = view.findViewById<RelativeLayout>(R.id.rl_tab_home)
        tabHomeIcon = view.findViewById(R.id.iv_tab_home)
        tabHomeText = view.findViewById(R.id.tv_tab_home)
        val tabFileLibraryView = view.findViewById<RelativeLayout>(R.id.rl_tab_file_library)
        tabFileLibraryIcon = view.findViewById(R.id.iv_tab_file_library)
        tabFileLibraryText = view.findViewById(R.id.tv_tab_file_library)
        val tabVipView = view.findViewById<RelativeLayout>(R.id.rl_tab_vip)
        tabVipIcon = view.findViewById(R.id.iv_tab_vip)
        tabVipText = view.findViewById(R.id.tv_tab_vip)
        val tabMyView = view.findViewById<RelativeLayout>(R.id.rl_tab_my)
        tabMyIcon = view.findViewById(R.id.iv_tab_my)
        tabMyText = view.findViewById(R.id.tv_tab_my)

        // 设置点击事件
        tabHomeView.setOnClickListener(this)
        // All four containers share this view as their listener, and onClick tells them apart by
        // view id.
        tabFileLibraryView.setOnClickListener(this)
        tabVipView.setOnClickListener(this)
        tabMyView.setOnClickListener(this)
    }

    /**
     * currentTab and the styling update even without a listener. The page switch and
     * DataCache.currentTab update only with one. The listener's owner must be a
     * MainActivity, or the cast throws ClassCastException.
     */
    fun selectTab(position: Int) {
        currentTab = position
        if (tabChangeListener != null) {
            // 切换主页面并记录当前页面下标
            val callbacks = tabChangeListener!!
            // Tab numbers start at 1 and pager pages start at 0, so tab 3 shows page 2 and stores
            // 2 in DataCache.
            val index = position - 1
            (callbacks.owner as MainActivity).binding.viewPager.currentItem = index
            DataCache.currentTab = index
        }
        // Styling runs whether or not a listener is set, after the pager has been moved.
        setTabTextColor(position)
        setIvBg(position)
    }

    /**
     * Tapping the tab already shown does nothing, so the pager and DataCache are not set
     * again.
     */
    override fun onClick(view: View) {
        // Only the four container ids match; a click from any other view falls through and changes
        // nothing.
        when (view.id) {
            R.id.rl_tab_home -> {
                if (currentTab != 1) selectTab(1)
            }

            R.id.rl_tab_file_library -> {
                if (currentTab != 2) selectTab(2)
            }

            R.id.rl_tab_vip -> {
                if (currentTab != 3) selectTab(3)
            }

            R.id.rl_tab_my -> {
                if (currentTab != 4) selectTab(4)
            }
        }
    }

    /**
     * textView must be non-null, or !! throws. Selected labels get color266DFF in bold and the
     * rest get color9D9EA2 in normal weight, both from the default typeface family.
     */
    fun styleTabText(textView: TextView?, isSelected: Boolean) {
        if (isSelected) {
            textView!!.setTextColor(ContextCompat.getColor(context, R.color.color266DFF))
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            textView!!.setTextColor(ContextCompat.getColor(context, R.color.color9D9EA2))
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
