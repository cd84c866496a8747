/*
 * Applies the results of file-library loads and deletes to the fragment's list, with the mode
 * given at construction choosing the behaviour. Mode 0 takes the id of a deleted file and drops
 * the matching row from both the stored entity and the adapter. Any other mode takes a loaded
 * page, stores it as the fragment's entity, and either replaces or appends the adapter rows before
 * ending the refresh or load-more indicator. Both paths then switch between the list and the empty
 * layout and dismiss the loading dialog.
 */
package callback

import android.view.View
import com.tortatia.aithesiter.entity.DataBean
import com.tortatia.aithesiter.entity.FileLibraryEntity
import com.tortatia.aithesiter.fragment.FileLibraryFragment

class FileLibraryDataCallback(private val fragment: FileLibraryFragment, private val mode: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val id = value as String?
                val binding = fragment.binding

                // find takes the first entry with that id. fileLibraryEntity holds only the most
                // recently loaded page, so the removal touches that page's data, while the adapter
                // below holds rows from every page loaded.
                val entityBean = fragment.fileLibraryEntity.data.find { it.id == id }
                (fragment.fileLibraryEntity.data as MutableCollection<DataBean?>).remove(entityBean)
                val adapter = fragment.adapter
                val bean: DataBean? = adapter.data.find { it.id == id }
                (adapter.data as MutableCollection<DataBean?>).remove(bean)
                adapter.notifyDataSetChanged()

                // After a delete, the empty state follows the rows the list still holds.
                if (adapter.data.isNotEmpty()) {
                    binding.recyclerViewFile.visibility = View.VISIBLE
                    binding.noDataLayout.visibility = View.GONE
                } else {
                    binding.recyclerViewFile.visibility = View.GONE
                    binding.noDataLayout.visibility = View.VISIBLE
                }
                fragment.loadingDialog?.dismiss()
            }

            else -> {
                val fileLibraryEntity = value as FileLibraryEntity
                fragment.fileLibraryEntity = fileLibraryEntity
                val binding = fragment.binding
                val data = fileLibraryEntity.data as MutableList<DataBean>?
                val enableLoadMore = fileLibraryEntity.current_page < fileLibraryEntity.last_page
                val recyclerView = binding.recyclerViewFile
                recyclerView.isLoadMoreEnabled = enableLoadMore
                if (data != null && data.size >= 0) {
                    // Pull-to-refresh results replace the rows, and load-more results are added.
                    if (recyclerView.isRefreshing) {
                        fragment.adapter.setList(data)
                    } else {
                        fragment.adapter.addData(data)
                    }
                }
                // 结束刷新
                if (recyclerView.isRefreshing) {
                    recyclerView.mSwipeRefreshLayout.setRefreshing(false)
                } else {
                    val loadMoreHelper = recyclerView.loadMoreHelper
                    if (loadMoreHelper != null && loadMoreHelper.hasLoadMoreView()) {
                        // refresh the load-more footer state
                        loadMoreHelper.loadMoreStatus = 1
                        loadMoreHelper.adapter
                            .notifyItemChanged(loadMoreHelper.loadMoreViewPosition())
                    }
                    // Swipe-to-refresh is turned back on only once load-more reports it has
                    // completed.
                    if (recyclerView.isLoadMoreComplete) {
                        recyclerView.mSwipeRefreshLayout.setEnabled(true)
                    }
                }

                // Visibility follows every row the list holds, earlier pages included.
                if (fragment.adapter.data.isNotEmpty()) {
                    binding.recyclerViewFile.visibility = View.VISIBLE
                    binding.noDataLayout.visibility = View.GONE
                } else {
                    binding.recyclerViewFile.visibility = View.GONE
                    binding.noDataLayout.visibility = View.VISIBLE
                }
                fragment.loadingDialog?.dismiss()
            }
        }
    }
}
