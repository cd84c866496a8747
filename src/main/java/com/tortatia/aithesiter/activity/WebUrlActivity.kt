/*
 * Shows a web page whose URL and title come from the intent extras WEB_URL and TITLE_TEXT, with
 * JavaScript on and a cache-first load mode.
 */
package com.tortatia.aithesiter.activity

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.base.BaseViewModel
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.databinding.ActivityWebUrlBinding

class WebUrlActivity : BaseViewModelActivity<BaseViewModel, ActivityWebUrlBinding>() {
	
	override fun getLayoutId(): Int = R.layout.activity_web_url
	
	override fun normalClick(v: View?) {}
	
	override fun initView() {
		applyLightStatusBar()
		setRootBackgroundColor(R.color.colorFFFFFF)
		setTitleBarColor(R.color.colorFFFFFF)
		hideTitleBackground(this)
		// Joining with "" turns a missing TITLE_TEXT into the text "null" rather than a crash.
		setTitle("" + intent.getStringExtra("TITLE_TEXT"))
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// a browser.
		viewBinding.webView.webViewClient = WebViewClient()
		// The !! throws if the WEB_URL extra is missing.
		viewBinding.webView.loadUrl(intent.getStringExtra("WEB_URL")!!)
		val webSettings = viewBinding.webView.settings
		webSettings.javaScriptEnabled = true
		// LOAD_CACHE_ELSE_NETWORK uses cached copies even when they have expired, and goes to the
		// network only when there is no cached copy.
		webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
	}
	
	override fun initData() {}
	override fun initListener() {}
	
	override fun singeClick(v: View?) {}
	
	override fun bindViewModel(viewBinding: ActivityWebUrlBinding, viewMode: BaseViewModel) {
	}
}
