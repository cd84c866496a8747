/*
 * Shows the signed-in user's document library as a paged list with pull-to-refresh and load-more.
 * Each resume while logged in opens the loading dialog and calls onRefresh. That call reaches the
 * listener registered in initListener, so the listener must exist first, and the listener passes
 * the page number to ActionHandler. Results come back through the view model's libraryPage and
 * deletedId, and each is handed to a FileLibraryDataCallback. When the user is logged out, resume
 * empties the adapter and shows the empty-state layout instead.
 */
package com.tortatia.aithesiter.fragment

import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.adapter.FileLibraryAdapter
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.base.BaseViewModelFragment
import com.tortatia.aithesiter.databinding.FragmentFileLibraryBinding
import com.tortatia.aithesiter.dialog.TextDialog
import com.tortatia.aithesiter.entity.FileLibraryEntity
import com.tortatia.aithesiter.ext.bindClickListeners
import com.tortatia.aithesiter.ext.observeField
import com.tortatia.aithesiter.viewModel.FileLibraryFragmentViewModel
import app.handlers.ActionHandler
import callback.FileLibraryClickListener
import callback.FileLibraryDataCallback

/**
 *文件库
 */
class FileLibraryFragment : BaseViewModelFragment<FileLibraryFragmentViewModel, FragmentFileLibraryBinding>() {
    /**
     * Null until initData builds it with the fragment's context.
     */
    var textDialog: TextDialog? = null
    val adapter: FileLibraryAdapter = FileLibraryAdapter()
    lateinit var fileLibraryEntity: FileLibraryEntity
    override fun getLayoutId(): Int {
        return R.layout.fragment_file_library
    }

    override fun initData() {
        textDialog = TextDialog(requireContext())
    }

    override fun initListener() {
        bindClickListeners(binding.noDataLayout)
        //绑定适配器,开启下拉刷新和加载更多
        binding.swiperRecyclerView.bindAdapter(adapter)
        // Refresh asks for page 1 and load-more for the next page.
        binding.swiperRecyclerView.setOnLoadMoreAndRefreshListener {
            ActionHandler(this, 7).loadFilePage(it)
        }
        // Taps on child views and taps on whole rows each get their own FileLibraryClickListener
        // instance, built the same way.
        adapter.setOnItemChildClickListener(FileLibraryClickListener(this))
        adapter.setOnItemClickListener(FileLibraryClickListener(this))
        // A failed load leaves no page (null): only the loading dialog goes.
        viewModel.libraryPage.observeField { it?.let(FileLibraryDataCallback(this, 1)) ?: loadingDialog?.dismiss() }
        // Deleted-item ids are observed with the fragment as lifecycle owner, so updates stop once
        // that lifecycle ends.
        viewModel.deletedId.observe(this) { FileLibraryDataCallback(this, 0)(it) }
    }

    override fun initView() {
        // The empty-state layout is visible from the start, before any page has loaded.
        binding.noDataLayout.visibility = View.VISIBLE
    }


    override fun onViewClicked(view: View?) {
    }

    override fun onNewClick(view: View) {
    }


    override fun bindViewModel(
        viewBinding: FragmentFileLibraryBinding,
        viewModel: FileLibraryFragmentViewModel
    ) {
        // Pushes the top bar down by the status bar height so it is not drawn under the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.topLayout)
    }

    override fun onResume() {
        super.onResume()
        if (App.isLogin) {
            // The dialog opens before the refresh, and the libraryPage observer closes it when a
            // load yields no page.
            loadingDialog?.show()
            binding.swiperRecyclerView.onRefresh()
        } else {
            // Logged out: the previous user's documents go and the empty state shows.
            adapter.setList(null)
            binding.recyclerViewFile.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
        }
    }
}
