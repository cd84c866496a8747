/*
 * Hosts the four main pages in a ViewPager2 driven by the tab bar, and refreshes them from the
 * view model's user info. On creation it loads data, reports an event, registers itself with
 * AppManager and sets up the auth UI when a helper exists. Login success reloads the data. Logout
 * clears stored and in-memory session state, then refreshes the pages through the same callback
 * type that watches userInfoVersion.
 */
package com.tortatia.aithesiter.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import auth.AuthUiConfig
import callback.DataCache
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.databinding.ActivityMainBinding
import com.tortatia.aithesiter.ext.onChange
import com.tortatia.aithesiter.fragment.FileLibraryFragment
import com.tortatia.aithesiter.fragment.HomeFragment
import com.tortatia.aithesiter.fragment.MineFragment
import com.tortatia.aithesiter.fragment.VipFragment
import com.tortatia.aithesiter.utils.SPUtil
import com.tortatia.aithesiter.viewModel.MainViewModel
import app.handlers.ActionHandler
import manager.AppManager

class MainActivity : BaseViewModelActivity<MainViewModel, ActivityMainBinding>() {
  lateinit var fragmentsList: ArrayList<Fragment>
  override fun bindViewModel(binding: ActivityMainBinding, model: MainViewModel) {
    viewModel.loadData()
    // Event 1 is reported while SPUtil.hasUploadADZZ is false, and event 4 once it is true.
    if (!SPUtil.hasUploadADZZ) {
      viewModel.reportEvent(1, null)
    } else {
      viewModel.reportEvent(4, null)
    }
  }

  override fun getLayoutId(): Int = R.layout.activity_main

  /**
   * 初始化视图
   */
  override fun initSelfConfig() {
    applyLightStatusBar()
    hideTitleBar()
    // 是否使用EventBus
    eventBusEnabled = true

    AppManager.getInstance().mainActivity = this
    // A null mAlicomAuthHelper skips the auth UI setup.
    if (AppManager.getInstance().mAlicomAuthHelper != null) {
      AuthUiConfig(
        this,
        AppManager.getInstance().mAlicomAuthHelper!!,
      )
    }
    fragmentsList = ArrayList()
    fragmentsList.add(HomeFragment())
    fragmentsList.add(FileLibraryFragment())
    fragmentsList.add(VipFragment())
    fragmentsList.add(MineFragment())
    binding.viewPager.adapter = object : FragmentStateAdapter(this) {
      override fun getItemCount(): Int = fragmentsList.size

      // Hands out the instances built above, by position 0 to 3, rather than creating new ones.
      override fun createFragment(position: Int): Fragment = fragmentsList[position]
    }
    // A limit equal to the page count, four, keeps every page attached, and with swiping disabled
    // only the tab bar changes pages.
    binding.viewPager.offscreenPageLimit = fragmentsList.size
    binding.viewPager.isUserInputEnabled = false
  }

  override fun onLoginSuccess() {
    viewModel.loadData()
  }

  override fun onLoginOut() {
    SPUtil.putLoginInfoBean(null)
    SPUtil.putToken(null)
    App.isLogin = false
    App.isVip = false
    App.userInfo = null
    App.vipInfo = null
    // The pages show the logged-out state, as the user-info answer refreshes them.
    UiUpdateCallback(this, 0).invoke(null)
  }

  /**
   * 初始化数据
   */
  override fun initData() {
    binding.tabBar.setTabChangeListener(ActionHandler(this, 2))
    // A UiUpdateCallback with the same arguments that onLoginOut invokes with null also runs
    // whenever userInfoVersion changes.
    onChange(viewModel.userInfoVersion, UiUpdateCallback(this, 0))
  }

  /**
   * 初始化监听事件
   */
  override fun initListener() {
  }

  override fun normalClick(v: View?) {
  }

  override fun singeClick(v: View?) {
  }

  override fun onResume() {
    super.onResume()
    // DataCache.currentTab is offset by one for the tab bar, so a stored 0 selects tab 1.
    binding.tabBar.selectTab(
      DataCache.currentTab + 1,
    )
  }
}
