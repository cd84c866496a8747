/*
 * Shows a fixed set of four education levels in a four-column grid, all on one row, and tracks the
 * selected level by name. Every constructor runs initView, which inflates the layout into this
 * view, wires the adapter and builds eduLevel with the first level checked. selectItem holds the
 * chosen name. setSelectItem maps a thesis type to a level name, then re-syncs each entity's
 * isChecked flag and refreshes the adapter. setCurrentSelectItem changes only the name and leaves
 * the flags as they are.
 */
package com.tortatia.aithesiter.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.ui.graphics.addEducationalLevel
import androidx.core.view.inputmethod.MultiCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.adapter.EducationalLevelAdapter
import com.tortatia.aithesiter.entity.EducationalLevelEntity
import listener.ClickListener

class EducationalLevelList : LinearLayout {

    private var recyclerView : RecyclerView? = null

    internal var clickListener : ClickListener? = null

    var eduLevel : ArrayList<EducationalLevelEntity>? = null

    internal val adapter : EducationalLevelAdapter = EducationalLevelAdapter()

    /**
     * This default matches the level that initView adds as checked, so the name and the flags
     * start in sync.
     */
    internal var selectItem : String ?= "大学专科"

    private val context : Context

    companion object {
        const val DEFAULT_INDEX = 0
    }

    constructor(context: Context) : super(context) {
        this.context = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle : Int) : super(context, attrs, defStyle) {
        this.context = context
        initView()
    }

    private fun initView() {
        recyclerView = LayoutInflater.from(context).inflate(
            R.layout.widget_educational_level_list, this)
            .findViewById(R.id.recyclerView_educational)
        recyclerView?.adapter = adapter
        // Four columns fit all four levels on one row.
        recyclerView?.layoutManager = GridLayoutManager(getContext(), 4)
        //禁止NestedScroll滑动
        recyclerView?.isNestedScrollingEnabled = false
        eduLevel = ArrayList()
        //写死的学历数据
        addEducationalLevel("大学专科", eduLevel!!, true)
        eduLevel?.let { addEducationalLevel("大学本科", it, false) }
        eduLevel?.let { addEducationalLevel("博士研究生", it, false) }
        eduLevel?.let { addEducationalLevel("硕士研究生", it, false) }
        adapter.setList(eduLevel)
        adapter.setOnItemClickListener(MultiCallback(this, 14))
    }

    fun getCurrentSelect(): String {
        // toString turns a null selection into the text "null" rather than returning null.
        return selectItem.toString()
    }

    val currentSelect: String
        /**
         * JvmName keeps this getter's JVM name from clashing with getCurrentSelect().
         */
        @JvmName("currentSelectValue") get() = getCurrentSelect()

    fun setCurrentSelectItem(result : String?) {
        selectItem = result
    }

    fun getCurrentSelectItem(): String? {
        return selectItem
    }

    fun setClickListener(listener : ClickListener) {
        this.clickListener = listener
    }

    /** The listener gets this list and the level selected before the click. */
    fun setClickListener(listener: (EducationalLevelList, String?) -> Unit) {
        // selectItem is read when the listener fires, not when it is registered.
        clickListener = ClickListener { listener(this, selectItem) }
    }

    fun setSelectItem(content : String) {
        // A thesis type outside the four cases leaves selectItem unchanged, but the flags below
        // are still re-synced.
        when (content) {
            "硕士论文" -> {
                selectItem = "硕士研究生"
            }
            "专科论文" -> {
                selectItem = "大学专科"
            }
            "博士论文" -> {
                selectItem = "博士研究生"
            }
            "本科论文" -> {
                selectItem = "大学本科"
            }
            else -> {

            }
        }
        eduLevel?.let {
            // Only the entity whose name equals selectItem is checked; if none match, all are
            // cleared.
            for (i in it) {
                if (selectItem == i.name) {
                    i.isChecked = true
                } else {
                    i.isChecked = false
                }
            }
        }
        // The flags change in place, so the whole list is rebound to show them.
        adapter.notifyDataSetChanged()
    }
}
