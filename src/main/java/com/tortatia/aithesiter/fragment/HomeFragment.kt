/*
 * Builds the home screen's function grid from data the view model reads from assets. The observer
 * is registered before the load is requested, and the loading dialog opens before the request.
 * When the data arrives, the observer swaps the list to a grid whose column count comes from the
 * data, fills the adapter with fun_list and closes the dialog.
 */
package com.tortatia.aithesiter.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.adapter.HomeAdapter
import com.tortatia.aithesiter.base.BaseViewModelFragment
import com.tortatia.aithesiter.databinding.FragmentHomeBinding
import com.tortatia.aithesiter.ext.observeField
import com.tortatia.aithesiter.viewModel.HomeFragmentViewModel

/**
 * 主页
 */
class HomeFragment : BaseViewModelFragment<HomeFragmentViewModel, FragmentHomeBinding>() {
    val adapter = HomeAdapter(R.layout.adapter_home, null)

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    //观察者订阅
    override fun initListener() {
        binding.recyclerView.adapter = adapter
        // A single-column linear layout stays in place until the data arrives and replaces it with
        // the grid.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewModel.homeEntity.observeField {
            binding.recyclerView.setLayoutManager(GridLayoutManager(context, it!!.cols))
            adapter.setList(it!!.fun_list)
            loadingDialog?.dismiss()
        }
        loadingDialog?.show()
        //从assets读取首页数据
        viewModel.getHomeData(requireActivity())
    }

    override fun initView() {

    }

    override fun onViewClicked(view: View?) {
    }

    override fun onNewClick(view: View) {

    }


    override fun bindViewModel(viewBinding: FragmentHomeBinding, viewModel: HomeFragmentViewModel) {

    }

    override fun initData() {

    }
}
