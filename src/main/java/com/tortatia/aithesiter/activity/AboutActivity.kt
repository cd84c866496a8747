/*
 * Shows a static about screen: it sets a light status bar, white background and title bar, hides
 * the title background and sets the title, then fills the view model's content with a version
 * label built from the app's version name when the model is bound.
 */
package com.tortatia.aithesiter.activity

import android.view.View
import manager.AppManager
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.databinding.ActivityAboutBinding
import com.tortatia.aithesiter.viewModel.AboutActivityViewModel
import com.nirvana.tools.core.AppUtils

class AboutActivity : BaseViewModelActivity<AboutActivityViewModel, ActivityAboutBinding>() {
    override fun initView() {
        applyLightStatusBar()

        setRootBackgroundColor(R.color.colorFFFFFF)

        setTitleBarColor(R.color.colorFFFFFF)
        this.hideTitleBackground()
        setTitle("关于我们")
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun bindViewModel(binding: ActivityAboutBinding, model: AboutActivityViewModel) {
        binding.viewModel = model
        // Runs after the model is attached to the binding; the label is a fixed prefix followed by
        // the version name read from the application context.
        viewModel.content.set("版本号：" + AppUtils.getVersionName(AppManager.getAppContext()))
    }

    override fun getLayoutId(): Int = R.layout.activity_about

    override fun singeClick(v: View?) {
        when (v?.id) {
        }
    }

    override fun normalClick(v: View?) {
    }
}
