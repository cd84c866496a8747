/*
 * Hosts VipFragment and handles back presses for non-VIP users. When selectVipType(0) returns -1,
 * the screen closes; otherwise VIPBackTipDialog is shown and the fragment's pay channel is set to
 * "wx". VIP users always leave normally.
 */
package com.tortatia.aithesiter.activity

import android.view.View
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.databinding.ActivityVipBinding
import com.tortatia.aithesiter.dialog.VIPBackTipDialog
import com.tortatia.aithesiter.ext.setClickListeners
import com.tortatia.aithesiter.fragment.VipFragment
import com.tortatia.aithesiter.viewModel.VipFragmentViewModel
import app.handlers.ActionHandler

class VipActivity : BaseViewModelActivity<VipFragmentViewModel, ActivityVipBinding>() {
	
	override fun getLayoutId(): Int = R.layout.activity_vip
	
	override fun initView() {
		applyLightStatusBar()
		hideTitleBar()
		hideTitleBackground(this)
	}
	override fun initData() {
		setClickListeners(this, viewBinding.rlLeftBack)
	}
	
	var vipFragment: VipFragment? = null
	override fun initListener() {
		// The cast throws if fmVip is missing or is not a VipFragment, so the layout must hold
		// that fragment.
		vipFragment = supportFragmentManager.findFragmentById(R.id.fmVip) as VipFragment
		// This first access creates the lazy dialog and gives it an ActionHandler built with code
		// 7.
		backTipDialog.orderTask = ActionHandler(this, 7)
	}
	
	override fun normalClick(v: View?) {}
	
	override fun singeClick(v: View?) {
		when (v?.id) {
			R.id.rlLeftBack -> {
				onBackPressed()
			}
		}
	}
	
	val backTipDialog: VIPBackTipDialog by lazy { VIPBackTipDialog(this) }
	
	override fun onBackPressed() {
		if (!App.isVip) {
			// A result of -1 lets the back press go through; a null result, from a missing
			// fragment, falls through to the dialog instead.
			val selectType = vipFragment?.selectVipType(0)
			if (selectType != null && selectType == -1) {
				super.onBackPressed()
				return
			}
			
			backTipDialog.show()
			vipFragment?.viewModel?.payChannel?.set("wx")
			return
		}
		super.onBackPressed()
	}
	
	override fun bindViewModel(viewBinding: ActivityVipBinding, viewMode: VipFragmentViewModel) {
	}
}
