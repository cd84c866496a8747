/*
 * Binds media files into a selectable grid. Each cell shows a thumbnail, a duration label for
 * timed media and a selected or unselected mark. Cell clicks go to a DispatchClickListener of kind
 * 8.
 */
package com.tortatia.aithesiter.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.entity.MediaFile
import com.tortatia.aithesiter.utils.GlideUtil
import app.listeners.DispatchClickListener

class PictureSelectorAdapter(layoutResId: Int, list: MutableList<MediaFile>?) :
    BaseQuickAdapter<MediaFile, BaseViewHolder>(layoutResId, list) {


    override fun convert(holder: BaseViewHolder, item: MediaFile) {

        // 使用 Glide 加载视频缩略图
        val thumbnail = holder.getView<ImageView>(R.id.ivCover)
//加载图片
        if (item.mediaType == 1) {//视频封面
            // mediaType 1 loads the path through dspVideo1Image; every other value loads it
            // through dspImage.
            GlideUtil(context).dspVideo1Image(item.path,thumbnail)
        } else {
            GlideUtil(context).dspImage(item.path,thumbnail)
        }

        val mDuration = holder.getView<TextView>(R.id.tvDuration)
        //设置是否显示视频时长
        if (item.duration > 0) {
            mDuration.visibility = View.VISIBLE
            // Truncates to whole seconds. For example, 125400 gives 125 and shows "02:05", 45000
            // shows "00:45", and 7000 shows "00:07". A positive duration under 1000 shows "00:00".
            val duration = item.duration / 1000
            var str = ""
            if (duration >= 60) {
                val minutes = duration / 60
                val seconds = duration % 60
                // Minutes and seconds are zero-padded to two digits, and minutes never roll into
                // hours, so 3725 seconds shows "62:05".
                str = if (minutes < 10) {
                    if (seconds < 10) {
                        "0$minutes:0$seconds"
                    } else {
                        "0$minutes:$seconds"
                    }
                } else {
                    if (seconds < 10) {
                        "$minutes:0$seconds"
                    } else {
                        "$minutes:$seconds"
                    }
                }
            } else {
                str = if (duration in 0..9) {
                    "00:0$duration"
                } else {
                    "00:$duration"
                }
            }


            mDuration.text = str
        } else {
            // A duration of zero or less hides the label entirely.
            mDuration.visibility = View.GONE
        }

        val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
        // Both branches set an image, so a recycled cell never keeps the other selection state.
        if (item.select) {
            ivSelect.setImageResource(R.mipmap.vi_select)
        } else {
            ivSelect.setImageResource(R.mipmap.vi_nselect)
        }

        holder.itemView.setOnClickListener(DispatchClickListener(8, this, holder))
    }


}
