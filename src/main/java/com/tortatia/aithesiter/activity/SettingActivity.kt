/*
 * Builds the settings list from two fixed entries, about and clear cache, and handles taps on them
 * by opening the about screen or by clearing the internal cache and showing its new size. The
 * log-out button asks the view model to log out. When the view model reports that the log-out has
 * finished, UiUpdateCallback kind 2 closes this screen.
 */
package com.tortatia.aithesiter.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.FileUtils
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.adapter.SettingAdapter
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.databinding.ActivitySettingBinding
import com.tortatia.aithesiter.event.SetBean
import com.tortatia.aithesiter.ext.onChange
import com.tortatia.aithesiter.viewModel.SettingActivityViewModel

/** 设置: about, clear the cache (its size shown), and log out (shown while logged in). */
class SettingActivity : BaseViewModelActivity<SettingActivityViewModel, ActivitySettingBinding>() {
    private val adapter = SettingAdapter(R.layout.adapter_setting, null)

    override fun getLayoutId() = R.layout.activity_setting

    override fun bindViewModel(binding: ActivitySettingBinding, model: SettingActivityViewModel) {
        binding.setViewModel(model)
        // The login state is read once, when the view model is bound, so a later change while this
        // screen is open is not picked up here.
        model.titleVisible.set(App.isLogin)
    }

    override fun initView() {
        applyLightStatusBar()
        setRootBackgroundColor(R.color.colorFAFAFA)
        setTitleBarColor(R.color.colorFFFFFF)
        hideTitleBackground()
        setTitle("设置")
    }

    override fun initData() {
        adapter.setList(listOf(SetBean("关于我们"), SetBean("清除缓存", FileUtils.getSize(cacheDir))))
        // Kind 2 finishes this screen only when the value is true; false leaves it open.
        onChange(viewModel.loginOutFinished, UiUpdateCallback(this, 2))
    }

    override fun initListener() {
        binding.settingRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.settingRecyclerView.adapter = adapter
        // Positions follow the order set in initData: 0 is about, and any other position is
        // treated as the cache entry at index 1.
        adapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                navigateTo(AboutActivity::class.java)
            } else {
                CleanUtils.cleanInternalCache()
                // The size is measured again after the clean, so the row shows what is left rather
                // than the old size.
                adapter.data[1].cacheSize = FileUtils.getSize(cacheDir)
                adapter.notifyItemChanged(1)
            }
        }
        binding.settingTitleText.setOnClickListener(this)
    }

    override fun singeClick(view: View?) {
        if (view?.id == R.id.btn_login_out) viewModel.loginOut()
    }

    override fun normalClick(view: View?) {}
}
