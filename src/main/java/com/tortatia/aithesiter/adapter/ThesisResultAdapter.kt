/*
 * Renders a thesis outline as chapter rows, each holding a nested RecyclerView of its subsections
 * driven by a new ThesisOutlineItemAdapter. The chapter's showCheckBox and showMoreButton values
 * are read at bind time and copied into the nested adapter, so both levels show the same controls.
 * A tap on a chapter's more button reports the chapter position through this adapter's item click
 * handling. A listener built for each row passes a subsection, and its index within that chapter,
 * to outlineCallback.
 */
package com.tortatia.aithesiter.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.OutlineCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.entity.ThesisOutlineEntity
import com.tortatia.aithesiter.ext.setupRecyclerView

class ThesisResultAdapter :
    BaseQuickAdapter<ThesisOutlineEntity.Children, BaseViewHolder>(R.layout.adapter_thesis_outline, null) {

    var showCheckBox: Boolean = false
    var showMoreButton: Boolean = false
    /**
     * Receives subsection events. If it is left null, those events are dropped.
     */
    var outlineCallback: OutlineCallback? = null

    // The names the screens use.
    fun setButton(checkBox: Boolean, moreButton: Boolean) { showCheckBox = checkBox; showMoreButton = moreButton }
    fun setOnThesisItemListener(listener: OutlineCallback) { outlineCallback = listener }

    override fun convert(holder: BaseViewHolder, item: ThesisOutlineEntity.Children) {
        // Only the first chapter row shows the divider.
        if (holder.layoutPosition == 0) {
            holder.getView<View>(R.id.divider).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.divider).visibility = View.GONE
        }

        if (showCheckBox) {
            holder.getView<View>(R.id.checkBox_chapter).visibility = View.VISIBLE
            holder.getView<CheckBox>(R.id.checkBox_chapter).isChecked = item.isWrite
        } else {
            holder.getView<View>(R.id.checkBox_chapter).visibility = View.GONE
        }

        if (showMoreButton) {
            holder.getView<View>(R.id.iv_more).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.iv_more).visibility = View.GONE
        }

        holder.setText(R.id.tv_chapter, item.name)
        // A fresh nested adapter is created on every bind, so no subsection state or listener
        // carries over when a row view is recycled for another chapter.
        val adapter = ThesisOutlineItemAdapter()
        val rvThesisOutline: RecyclerView = holder.getView(R.id.recyclerView_thesis_outline)

        // 设置 RecyclerView
        rvThesisOutline.setupRecyclerView(adapter, LinearLayoutManager(context), 4)
        adapter.setList(item.children)
        adapter.showCheckBox = showCheckBox
        adapter.showMoreButton = showMoreButton
        // The lambda captures this row's nested adapter, so position indexes that chapter's
        // children, not the chapter list. For example, the third subsection of any chapter arrives
        // as 2.
        adapter.setOnItemClickListener { _, _, position ->
            outlineCallback?.invoke(adapter.data[position], position)
        }

        holder.getView<FrameLayout>(R.id.iv_more).setOnClickListener {
            setOnItemClick(it, holder.layoutPosition)
        }
    }
}
