/*
 * Binds each home grid entry: the icon is loaded by GlideUtil, the name and describe texts are
 * set, and a click handler is attached.
 */
package com.tortatia.aithesiter.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.entity.HomeItemEntity
import com.tortatia.aithesiter.utils.GlideUtil
import app.listeners.DispatchClickListener

class HomeGridAdapter(layoutResId: Int, list: MutableList<HomeItemEntity>?) :
    BaseQuickAdapter<HomeItemEntity, BaseViewHolder>(layoutResId, list) {

        override fun convert(holder: BaseViewHolder,entity: HomeItemEntity) {

            val image = holder.getView<ImageView>(R.id.iv_icon)

            GlideUtil(context).dspImage(entity.icon,image)

            holder
                .setText(R.id.tv_name, entity.name)//图标名称
                .setText(R.id.tv_describe, entity.describe)//描述


            // Unlike the other adapters' DispatchClickListener calls, this one passes kind 5, then the
            // entity itself, then this adapter, and no holder.
            holder.itemView.setOnClickListener(DispatchClickListener(5, entity, this))
        }
}
