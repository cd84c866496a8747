/*
 * Shows the customer service contact screen with a light status bar, a light background and a
 * title. When the view model is bound, it starts one launchRequest call that runs allConfigFetch,
 * with a UiUpdateCallback built from the same view model and a ResponseHandler.
 */
package com.tortatia.aithesiter.activity

import android.view.View
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.base.ResponseHandler
import com.tortatia.aithesiter.databinding.ActivityContactServiceBinding
import com.tortatia.aithesiter.ext.launchRequest
import com.tortatia.aithesiter.viewModel.allConfigFetch
import com.tortatia.aithesiter.viewModel.ContactActivityViewModel

class ContactServiceActivity :
    BaseViewModelActivity<ContactActivityViewModel, ActivityContactServiceBinding>() {
    override fun initView() {
        applyLightStatusBar()

        setRootBackgroundColor(R.color.colorFAFAFA)

        setTitle("联系客服")
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun bindViewModel(binding: ActivityContactServiceBinding, model: ContactActivityViewModel) {
        binding.viewModel = model
        // The fetch starts only after the model is attached to the binding, and the callback is
        // handed that same view model instance.
        launchRequest(viewModel,
            { allConfigFetch() },
            UiUpdateCallback(viewModel, 3),
            ResponseHandler(4))
    }

    override fun getLayoutId(): Int = R.layout.activity_contact_service

    override fun singeClick(v: View?) {
        when (v?.id) {
        }
    }

    override fun normalClick(v: View?) {
    }
}
