/*
 * Binds language options into rows whose text colour and background follow isChecked. Row clicks
 * go to a DispatchClickListener of kind 6 with this adapter and the holder.
 */
package com.tortatia.aithesiter.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.entity.EducationalLevelEntity
import app.listeners.DispatchClickListener

class LanguageAdapter(layoutResId: Int, list: MutableList<EducationalLevelEntity>?) : BaseQuickAdapter<EducationalLevelEntity, BaseViewHolder>(layoutResId, list) {

    override fun convert(holder: BaseViewHolder, item: EducationalLevelEntity) {

            // These are the same two looks as the education level rows, but without a selection
            // icon. Setting text, colour and background in both branches keeps a recycled row from
            // showing the previous item's state.
            if (item.isChecked) {
                holder.setText(R.id.tv_name, item.name)
                    .setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.colorFFFFFF))
                    .setBackgroundResource(
                        R.id.tv_name,
                        R.drawable.corner_eight_gradient_266dff_269dff
                    )

            } else {
                holder.setText(R.id.tv_name, item.name)
                    .setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.color091143))
                    .setBackgroundResource(
                        R.id.tv_name,
                        R.drawable.corner_eight_solid_ffffff_stroke_e6e9f0
                    )
            }
        holder.itemView.setOnClickListener(DispatchClickListener(6, this, holder))

    }

}
