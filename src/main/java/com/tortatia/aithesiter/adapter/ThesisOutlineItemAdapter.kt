/*
 * Shows the subsections of one outline chapter, each with its name, an optional checkbox and an
 * optional more button. Both flags are read on every bind, so changing them takes effect only
 * after rows are rebound. The chapter-level adapter copies its own flags into each nested
 * instance. Clicks are reported only from the more button, not the whole row, through the base
 * adapter's item click handling.
 */
package com.tortatia.aithesiter.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.entity.ThesisOutlineEntity

class ThesisOutlineItemAdapter :
    BaseQuickAdapter<ThesisOutlineEntity.Children, BaseViewHolder>(R.layout.adapter_thesis_outline_item, null) {

    /**
     * When true, each row shows a checkbox mirroring the item's isWrite flag.
     */
    var showCheckBox: Boolean = false
    var showMoreButton: Boolean = false

    override fun convert(holder: BaseViewHolder, item: ThesisOutlineEntity.Children) {

        if (showCheckBox) {
            holder.getView<View>(R.id.checkBox_subsection).visibility = View.VISIBLE
            // isWrite is only copied into the checkbox here; nothing in this adapter writes a
            // toggle back to the item.
            holder.getView<CheckBox>(R.id.checkBox_subsection).isChecked = item.isWrite
        } else {
            holder.getView<View>(R.id.checkBox_subsection).visibility = View.GONE
        }

        if (showMoreButton) {
            holder.getView<View>(R.id.iv_more).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.iv_more).visibility = View.GONE
        }

        holder.setText(R.id.tv_subsection, item.name)
        // The listener is attached even when the button is GONE, but a GONE view receives no taps,
        // so clicks arrive only while showMoreButton is true.
        holder.getView<FrameLayout>(R.id.iv_more).setOnClickListener {
            setOnItemClick(
                it,
                holder.layoutPosition
            )
        }
    }
}
