package listener

import callback.ViewCallbacks

/**
 * Asked by SwiperRecyclerView to load a page: page 1 on a refresh, the next page on load-more.
 */
fun interface LoadMoreAndRefreshListener : ViewCallbacks {
    override fun loadFilePage(page: Int)
}
