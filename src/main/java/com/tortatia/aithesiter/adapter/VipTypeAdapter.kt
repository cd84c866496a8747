/*
 * Shows purchasable membership plans as cards with a name, a desc and a price made of a styled
 * prefix plus the plan amount. selectedPosition decides which card is drawn selected, and position
 * 0 always carries the recommend badge. A tap only reports the position through the base adapter's
 * item click handling. Nothing here changes selectedPosition, so the caller must update it and
 * rebind.
 */
package com.tortatia.aithesiter.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.entity.ConfigBean

class VipTypeAdapter :
    BaseQuickAdapter<ConfigBean.VipType.Config, BaseViewHolder>(R.layout.adapter_vip_type, null) {

    /**
     * Defaults to 0, so the first card, the one with the badge, starts selected.
     */
    var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: ConfigBean.VipType.Config) {
        holder.setText(R.id.tv_vip_type, item.name)
            .setText(R.id.tv_day_Price, item.desc)

        val viewBackground: View = holder.getView(R.id.view_background)
        val priceTextView: TextView = holder.getView(R.id.tv_price)
        val recommendedPayTextView: TextView = holder.getView(R.id.tv_icon_recommend_pay)
        // setFontSize(15, true) applies only to the prefix segment, at 15sp, while both segments
        // are bold. For example, an amount of "198" renders as the 15sp prefix followed by 198 at
        // the view's own text size.
        SpanUtils.with(priceTextView)
            .append("\uffe5")
            .setBold()
            .setFontSize(15, true)
            .append(item.amount)
            .setBold()
            .create()

        if (holder.layoutPosition == selectedPosition) {
            viewBackground.setBackgroundResource(R.drawable.selector_vip_type_selected)
            priceTextView.setTextColor(ContextCompat.getColor(context, R.color.color266DFF))
        } else {
            viewBackground.setBackgroundResource(R.drawable.selector_vip_type_unselected)
            priceTextView.setTextColor(ContextCompat.getColor(context, R.color.color091143))
        }

        // The badge depends only on position, never on which card is selected.
        if (holder.layoutPosition == 0) {
            recommendedPayTextView.visibility = View.VISIBLE
        } else {
            recommendedPayTextView.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            setOnItemClick(it, holder.layoutPosition)
        }
    }
}
