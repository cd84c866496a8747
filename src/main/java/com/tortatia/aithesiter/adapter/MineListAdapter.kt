/*
 * Binds settings-style MyActFunListItemBean rows with a label and an icon, plus an arrow or a
 * switch shown by the item's flags. Row clicks go to a DispatchClickListener of kind 7.
 */
package com.tortatia.aithesiter.adapter

import android.widget.ImageView
import android.widget.Switch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.entity.MyActFunListItemBean
import helper.SwitchCheckedListener
import app.listeners.DispatchClickListener

class MineListAdapter(layoutResId: Int,list: MutableList<MyActFunListItemBean>?) : BaseQuickAdapter<MyActFunListItemBean, BaseViewHolder>(layoutResId, list) {


	override fun convert(holder: BaseViewHolder, item: MyActFunListItemBean) {
		holder.setText(R.id.tv_left_text,item.text)
		// item.icon is used as a drawable resource id and set as the view's background rather than
		// its image.
		holder.getView<ImageView>(R.id.iv_icon).setBackgroundResource(item.icon)
		holder.setVisible(R.id.iv_arr,item.showArr)
			.setVisible(R.id.switch_tip,item.showCheckBox)
		// The switch state always comes from switchChecked, even when the switch is hidden.
		holder.getView<Switch>(R.id.switch_tip).isChecked = item.switchChecked

		// SwitchCheckedListener is attached only to rows whose switch is shown.
		if (item.showCheckBox){
			holder.getView<Switch>(R.id.switch_tip).setOnCheckedChangeListener(SwitchCheckedListener())
		}
		holder.itemView.setOnClickListener(DispatchClickListener(7, this, holder))
	}

}
