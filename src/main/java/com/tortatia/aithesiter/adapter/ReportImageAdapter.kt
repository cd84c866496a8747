/*
 * Binds report images into a grid where the string "add" marks the add-image cell and any other
 * string is a local image path loaded by GlideUtil. Delete-icon clicks and cell clicks go to
 * ReportImageClickListener with codes 0 and 1.
 */
package com.tortatia.aithesiter.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.utils.GlideUtil
import helper.ReportImageClickListener

class ReportImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_report_image, null){


    override fun convert(holder: BaseViewHolder, item: String) {

        val ivDelete = holder.getView<ImageView>(R.id.ivDeleteIcon)
        val ivShow = holder.getView<ImageView>(R.id.ivShow)
        // The add cell hides the delete icon and shows its drawable as a background with the image
        // cleared. A path cell does the reverse, so a recycled cell keeps nothing from its
        // previous item.
        if (item.equals("add")){
            ivDelete.visibility = View.GONE
            ivShow.setBackgroundResource(R.mipmap.ath_report_add_image)
            ivShow.setImageResource(0)
        }else{
            ivDelete.visibility = View.VISIBLE
            GlideUtil(context).dsplocalImagePath(item,ivShow)
            ivShow.setBackgroundResource(0)
        }

        // 删除
        holder.getView<ImageView>(R.id.ivDeleteIcon)
            .setOnClickListener(
                ReportImageClickListener(this,holder,0)
            )
        // 点击
        holder.itemView
            .setOnClickListener(
                ReportImageClickListener(this,holder,1)
            )
    }
}
