package paging

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Load-more footer state of a paged list: status 1 idle, 2 loading, 3 failed, 4 no more pages; the
 * footer is the adapter's footer layout, after its rows.
 */
class LoadMoreHelper(val adapter: BaseQuickAdapter<*, *>) {
    var loadMoreStatus = 1

    fun hasLoadMoreView(): Boolean = adapter.hasFooterLayout()

    fun loadMoreViewPosition(): Int = adapter.itemCount - 1

    fun setLoadMoreCompleted(completed: Boolean) {
        loadMoreStatus = if (completed) 4 else 1
    }
}
