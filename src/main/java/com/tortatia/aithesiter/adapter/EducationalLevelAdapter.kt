/*
 * Binds each education level entry into a list row and styles it by its isChecked flag. Row clicks
 * go to a DispatchClickListener built with kind 4, this adapter and the holder.
 */
package com.tortatia.aithesiter.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.entity.EducationalLevelEntity
import app.listeners.DispatchClickListener

class EducationalLevelAdapter : BaseQuickAdapter<EducationalLevelEntity, BaseViewHolder>(R.layout.adapter_educational_level, null){

	override fun convert(holder: BaseViewHolder, item: EducationalLevelEntity) {

		val ivSelected = holder.getView<ImageView>(R.id.iv_selected)
		// Both branches set the text colour, the background and the selection icon, so a recycled
		// row never keeps the look of its previous item.
		if (item.isChecked){
			holder.setText(R.id.tv_name, item.name)
				.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.colorFFFFFF))
				.setBackgroundResource(R.id.tv_name, R.drawable.corner_eight_gradient_266dff_269dff)

			ivSelected.visibility = View.VISIBLE
		}else{
			holder.setText(R.id.tv_name, item.name)
				.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.color091143))
				.setBackgroundResource(R.id.tv_name, R.drawable.corner_eight_solid_ffffff_stroke_e6e9f0)

			ivSelected.visibility = View.GONE
		}


		holder.itemView.setOnClickListener(DispatchClickListener(4, this, holder))

	}
}
