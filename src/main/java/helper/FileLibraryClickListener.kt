package helper

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Click on a file-library row: kind 0 (the delete icon) goes to the adapter's child-click listener,
 * the content text (1) and the row (2) to its item-click listener, with the row's position.
 */
class FileLibraryClickListener(val adapter: BaseQuickAdapter<*, *>, val holder: BaseViewHolder, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) adapter.getOnItemChildClickListener()?.onItemChildClick(adapter, v, holder.layoutPosition)
        else adapter.getOnItemClickListener()?.onItemClick(adapter, v, holder.layoutPosition)
    }
}
