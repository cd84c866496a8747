/*
 * Lists text-check findings: each row shows the original and corrected words, the surrounding text
 * and the reason, with a divider under every row except the last.
 */
package com.tortatia.aithesiter.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.entity.TextCheckEntity

class TextCheckAdapter(
    layoutResId: Int,
    data: MutableList<TextCheckEntity.Children>?
) : BaseQuickAdapter<TextCheckEntity.Children, BaseViewHolder>(
    layoutResId, data
) {
    fun setData(list: List<TextCheckEntity.Children>?) = setList(list)

    override fun convert(holder: BaseViewHolder, item: TextCheckEntity.Children) {
        // Comparing with data.size - 1 hides the divider only on the final row. For example, with
        // 3 items, position 2 hides it and positions 0 and 1 show it.
        if (holder.layoutPosition == data.size - 1){
            holder.getView<View>(R.id.divider).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.divider).visibility = View.VISIBLE
        }
        // The row's texts are only filled when the original and corrected words differ; otherwise
        // they are emptied, so a recycled row keeps nothing of the previous item.
        if (item.originalWords != item.correctWords){
            holder.setText(R.id.tv_title, "“${item.originalWords}”应为“${item.correctWords}”")
                .setText(R.id.tv_content, item.originalTxt)
                .setText(R.id.tv_reason, item.reason)
        } else {
            holder.setText(R.id.tv_title, "").setText(R.id.tv_content, "").setText(R.id.tv_reason, "")
        }
    }
}
