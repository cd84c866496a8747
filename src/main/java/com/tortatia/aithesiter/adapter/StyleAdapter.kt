/*
 * Shows EducationalLevelEntity choices as chips whose text color and background follow each item's
 * isChecked flag, using one resource pair for checked items and another for unchecked ones. A tap
 * reports the row's position through the base adapter's item click handling. The adapter never
 * toggles isChecked itself, so the caller must update the flags and rebind before the highlight
 * moves.
 */
package com.tortatia.aithesiter.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.entity.EducationalLevelEntity

class StyleAdapter(
    layoutResId: Int,
    data: MutableList<EducationalLevelEntity>?
) : BaseQuickAdapter<EducationalLevelEntity, BaseViewHolder>(
    layoutResId, data
) {
    override fun convert(holder: BaseViewHolder, item: EducationalLevelEntity) {
        // Both branches set text, color and background, so a recycled row never keeps the other
        // state's styling.
        if (item.isChecked){
            holder.setText(R.id.tv_name, item.name)
                .setTextColor(
                    R.id.tv_name, ContextCompat.getColor(context, R.color.colorFFFFFF)
                ).setBackgroundResource(R.id.tv_name,
                    R.drawable.corner_eight_gradient_266dff_269dff)
        } else {
            holder.setText(R.id.tv_name, item.name)
                .setTextColor(
                    R.id.tv_name, ContextCompat.getColor(context, R.color.color091143)
                ).setBackgroundResource(R.id.tv_name,
                    R.drawable.corner_eight_solid_ffffff_stroke_e6e9f0)
        }
        holder.itemView.setOnClickListener {
            setOnItemClick(it, holder.layoutPosition)
        }
    }
}
