/*
 * Lists membership privileges: each row loads the item's image into the icon through GlideUtil and
 * shows its desc text. A new GlideUtil is built from the adapter's context on each bind, and rows
 * have no click handling.
 */
package com.tortatia.aithesiter.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.entity.ConfigBean
import com.tortatia.aithesiter.utils.GlideUtil

class VipPrivilegeAdapter :
    BaseQuickAdapter<ConfigBean.VipPrivilege.Config.VipPri, BaseViewHolder>(R.layout.adapter_vip_privilege, null) {

    override fun convert(holder: BaseViewHolder, item: ConfigBean.VipPrivilege.Config.VipPri) {
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        GlideUtil(context).dspImage(item.image, ivIcon)
        holder.setText(R.id.tv_content, item.desc)
    }
}
