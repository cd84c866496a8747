/*
 * A pull-to-refresh list with paging. bindAdapter sets up the RecyclerView and a LoadMoreHelper
 * and makes this view the refresh listener. A swipe down calls onRefresh, which goes back to the
 * first page, clears the helper's completed flag and asks the listener to load that page.
 * Scrolling down to the end calls loadMore. The callers' flags decide loadMore's path: with
 * isLoadMoreEnabled set the next page is requested, otherwise only the helper's row is updated.
 */
package com.tortatia.aithesiter.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tortatia.aithesiter.R
import listener.LoadMoreAndRefreshListener
import paging.LoadMoreHelper

class SwiperRecyclerView<T, D : BaseQuickAdapter<T, *>> : FrameLayout,
    SwipeRefreshLayout.OnRefreshListener {
    private val context: Context
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    lateinit var recyclerView: RecyclerView
    var adapter: BaseQuickAdapter<*, *>? = null
    var isRefreshing: Boolean = false
    var isLoadMoreEnabled: Boolean = false
    var isLoadMoreComplete: Boolean = false
    private var loadMoreListener: LoadMoreAndRefreshListener? = null
    var loadMoreHelper: LoadMoreHelper? = null
    private val firstPage = 1
    /**
     * Page numbers start at 1; onRefresh resets to that value and loadMore raises it.
     */
    var currentPage = firstPage

    constructor(context: Context) : super(context) {
        this.context = context
        initViews()
        // Must come after initViews, which sets the lateinit mSwipeRefreshLayout; in the other
        // order this call throws UninitializedPropertyAccessException.
        applyRefreshColors()

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        initViews()
        applyRefreshColors()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.context = context
        initViews()
        applyRefreshColors()
    }

    fun applyRefreshColors() {
        // 设置下拉刷新颜色
        mSwipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                context,
                R.color.color266DFF
            )
        )
    }

    fun initViews() {
        // 渲染
        val view = LayoutInflater.from(context).inflate(R.layout.widget_swiper_recyclerview, this)
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        recyclerView = view.findViewById(R.id.recyclerView)
    }

    fun loadMore() {
        // Turned off on every call. In this class it is turned back on only when load-more is off
        // and isLoadMoreComplete is set.
        mSwipeRefreshLayout.isEnabled = false
        if (!isLoadMoreEnabled) {
            val helper = loadMoreHelper
            if (helper != null && helper.hasLoadMoreView()) {
                // 更新加载更多状态并刷新对应条目
                helper.loadMoreStatus = 4
                val position = helper.loadMoreViewPosition()
                helper.adapter.notifyItemChanged(position)
            }
            if (isLoadMoreComplete) {
                mSwipeRefreshLayout.isEnabled = true
                return
            }
        } else {
            loadMoreListener?.run {
                isRefreshing = false
                // The page number rises before the request is made.
                currentPage += 1
                loadFilePage(currentPage)
            }
        }
    }

    override fun onRefresh() {
        isRefreshing = true
        currentPage = firstPage
        loadMoreHelper?.setLoadMoreCompleted(false)
        loadMoreListener?.run {
            loadFilePage(currentPage)
        }
    }

    fun setOnLoadMoreAndRefreshListener(loadMoreAndRefreshListener: LoadMoreAndRefreshListener?) {
        loadMoreListener = loadMoreAndRefreshListener
    }

    /**
     * Shows the adapter's rows in a vertical list: a swipe down refreshes, scrolling to the end
     * loads the next page.
     */
    fun bindAdapter(adapter: BaseQuickAdapter<*, *>) {
        this.adapter = adapter
        // Each call builds a new helper for the given adapter and adds one more scroll listener.
        loadMoreHelper = LoadMoreHelper(adapter)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        mSwipeRefreshLayout.setOnRefreshListener(this)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                // Fires only on downward scrolls, while no refresh is running and the list cannot
                // scroll further down. It can fire on several scroll events in a row at the
                // bottom.
                if (dy > 0 && !mSwipeRefreshLayout.isRefreshing && !view.canScrollVertically(1)) loadMore()
            }
        })
    }
}
