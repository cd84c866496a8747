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

/**
 *文件库
 */
class FileLibraryFragment : BaseViewModelFragment<FileLibraryFragmentViewModel, FragmentFileLibraryBinding>() {
    var textDialog: TextDialog? = null
    val adapter: FileLibraryAdapter = FileLibraryAdapter()
    var fileLibraryEntity: FileLibraryEntity? = null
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
        // Refresh and load-more make the same call; which page is fetched depends on the view
        // model's pageNum.
        binding.swiperRecyclerView.setOnLoadMoreAndRefreshListener {
            viewModel.queryFileList()
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            fileLibraryEntity = adapter.data[position] as FileLibraryEntity
            when (view.id) {
                R.id.fl_refresh -> {
                    loadingDialog?.show()
                    viewModel.queryRecord(
                        id = fileLibraryEntity?.id,
                        taskId = fileLibraryEntity?.taskId
                    )
                }
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            fileLibraryEntity = adapter.data[position] as FileLibraryEntity
            // The tapped row must have an id; the !! throws otherwise.
            viewModel.getReportInfoByReportId(fileLibraryEntity!!.id!!)
        }
        viewModel.fileList.observe(this) {
            // Results are dropped while the keyword field has text, so this list only changes once
            // the field is empty.
            if (binding.keyword.text.toString().isNotEmpty()) return@observe
            // Page 1 goes to the refresh path and any later page to the load-more path, so pageNum
            // must already match the page this result belongs to.
            when (viewModel.pageNum.get()) {
                1 -> binding.swiperRecyclerView.onRefreshSuccess(it)
                else -> binding.swiperRecyclerView.onLoadMoreSuccess(it)
            }
        }
        // Clearing the keyword leaves search mode and reloads the list, because results that
        // arrived while text was present were never shown.
        viewModel.keyword.observeField {
            if (it.isEmpty()) {
                viewModel.isSearch.set(false)
                binding.swiperRecyclerView.onRefresh()
            }
        }

    }

    override fun initView() {
        binding.noDataLayout.visibility = View.VISIBLE
    }


    override fun onViewClicked(view: View?) {
    }

    override fun onNewClick(view: View) {
    }


    override fun bindViewModel(
        viewBinding: FragmentFileLibraryBinding,
        viewMode: FileLibraryFragmentViewModel
    ) {
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.topLayout)
    }

    override fun onResume() {
        super.onResume()
        // Only logged-in users load the list. The loading dialog is shown before the refresh
        // starts.
        if (App.isLogin) {
            loadingDialog?.show()
            binding.swiperRecyclerView.onRefresh()
        }
    }
}
