package helper

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Click in the report image grid: kind 0 (an image's delete icon) goes to the adapter's
 * item-click listener, which removes that image; kind 1 (the cell) to its child-click listener,
 * which picks a new image when the cell is the "add" placeholder.
 */
class ReportImageClickListener(val adapter: BaseQuickAdapter<*, *>, val holder: BaseViewHolder, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) adapter.getOnItemClickListener()?.onItemClick(adapter, v, holder.layoutPosition)
        else adapter.getOnItemChildClickListener()?.onItemChildClick(adapter, v, holder.layoutPosition)
    }
}
