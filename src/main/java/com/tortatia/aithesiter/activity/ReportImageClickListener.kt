/*
 * Handles taps in the report screen's image grid, whose list holds images plus an "add"
 * placeholder entry. Tapping a child view on the placeholder asks for storage permission. Tapping
 * an item removes it and, when two entries remain without a placeholder, appends "add" again.
 */
package com.tortatia.aithesiter.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tortatia.aithesiter.adapter.ReportImageAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener as ItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener

class ReportImageClickListener(val activity: ReportActivity) : ItemChildClickListener,
    ItemClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the placeholder entry triggers the request; taps on real images do nothing here.
        if ("add" == activity.imageAdapter.data[position]) {
            activity.requestStoragePermission("您当前使用的功能需要存储权限，目的是方便您选择图片后能正常传递至服务器，若拒绝该权限将无法正常使用哦。")
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val imageAdapter: ReportImageAdapter = activity.imageAdapter
        val size = imageAdapter.data.size
        // Positions at or past the end skip the removal, but the placeholder check below still
        // runs.
        if (position < size) {
            imageAdapter.data.removeAt(position)
            imageAdapter.notifyItemRemoved(position)
            if (imageAdapter.data.size == 0) {
                imageAdapter.notifyDataSetChanged()
            }
            // Rebinds every item after the removed one so their positions stay in step; for
            // example, removing index 1 of 4 leaves 3 entries and refreshes 2 of them.
            imageAdapter.notifyItemRangeChanged(position, imageAdapter.data.size - position)
        }
        // Put the "add" placeholder back when it is no longer in the list
        // This check runs only at exactly two entries. For example, if two images remain after a
        // removal, "add" is appended as a third entry.
        if (imageAdapter.data.size == 2) {
            val iterator = imageAdapter.data.iterator()
            var found = 0
            while (iterator.hasNext()) {
                if ("add" == iterator.next()) {
                    found = 1
                }
            }

            if (found == 0) {
                imageAdapter.data.add("add")
                imageAdapter.notifyItemInserted(imageAdapter.data.size - 1)
                if (imageAdapter.data.size == 1) {
                    imageAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
