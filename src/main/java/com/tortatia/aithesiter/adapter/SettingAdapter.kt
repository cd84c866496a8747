/*
 * Binds each SetBean to a settings row, text on the left and cacheSize on the right, and sends row
 * taps to the base adapter's item click handling.
 */
package com.tortatia.aithesiter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.event.SetBean

class SettingAdapter(
    layoutResId: Int,
    data: MutableList<SetBean>?
) : BaseQuickAdapter<SetBean, BaseViewHolder>(
    layoutResId, data
) {
    override fun convert(holder: BaseViewHolder, item: SetBean) {
        holder.setText(R.id.tv_left_text, item.text)
            .setText(R.id.tv_right_text, item.cacheSize)
        // layoutPosition is read when the tap happens, not at bind time, so the reported index
        // stays correct if rows move.
        holder.itemView.setOnClickListener {
            setOnItemClick(it, holder.layoutPosition)
        }
    }
}
