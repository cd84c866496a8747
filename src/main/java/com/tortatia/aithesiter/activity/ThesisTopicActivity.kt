/*
 * Collects a major name, an education level and optional extra requirements, turns them into one
 * question through AIQuestionUtil.thesisTopic, and passes it to ThesisTopicResultActivity. The
 * start click checks that the major name is filled in and that the user is logged in, and a
 * logged-out user is sent to one-key login instead. The Bundle carries the question together with
 * a jumpSource tag.
 */
package com.tortatia.aithesiter.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.activity.result.ThesisTopicResultActivity
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.databinding.ActivityThesisTopicBinding
import com.tortatia.aithesiter.ext.setClickListeners
import com.tortatia.aithesiter.utils.AIQuestionUtil
import com.tortatia.aithesiter.utils.GeneralUtil
import com.tortatia.aithesiter.utils.ToastUtils
import com.tortatia.aithesiter.viewModel.ThesisTopicViewModel
import app.handlers.ActionHandler
import manager.AppManager

class ThesisTopicActivity : BaseViewModelActivity<ThesisTopicViewModel, ActivityThesisTopicBinding>() {
	
	override fun getLayoutId(): Int = R.layout.activity_thesis_topic
	
	override fun initView() {
		applyLightStatusBar()
		setTitle("论文选题")
	}
	
	override fun initData() {
		setClickListeners(this, viewBinding.btnStartTopic)
		
		initRootSoftKeyBoard(viewBinding.edMajorName)
		initRootSoftKeyBoard(viewBinding.edOtherRequire)
		
		// Both text fields are registered against the same scrollView for soft-keyboard handling.
		GeneralUtil.initPageSoftKeyBoard(this, viewBinding.scrollView, viewBinding.edMajorName)
		GeneralUtil.initPageSoftKeyBoard(this, viewBinding.scrollView, viewBinding.edOtherRequire)
		
		// Clicks on the education level view are routed to an ActionHandler built with this
		// activity and code 6.
		viewBinding.educationLevelView.setClickListener(
			ActionHandler(
				this,
				6
			)
		)
	}
	
	override fun initListener() {
		viewBinding.tvMajorTitle.text = "专业学科名称"
		viewBinding.tvEducationTitle.text = "学历层次"
		viewBinding.tvOtherRequireTitle.text = "其他要求"
	}
	
	override fun normalClick(v: View?) {}
	
	override fun singeClick(v: View?) {
		when (v?.id) {
			R.id.btn_start_topic -> {
				// The major name is checked before login here, so an empty field gives a toast
				// even to a logged-out user.
				if (TextUtils.isEmpty(viewBinding.edMajorName.text)) {
					ToastUtils.showToast(this, "请输入专业学科名称")
					return
				}
				if (!App.isLogin) {
					AppManager.getInstance().oneKeyLogin()
					return
				}
				
				val bundle = Bundle()
				bundle.putString("jumpSource", "THESIS_TOPIC_ACTIVITY")
				// The education level goes in as currentSelect, and the extra requirements may be
				// an empty string.
				bundle.putString(
					"question", AIQuestionUtil().thesisTopic(
						viewBinding.edMajorName.text.toString(),
						viewBinding.educationLevelView.currentSelect,
						viewBinding.edOtherRequire.text.toString()
					)
				)
				navigateToWithExtras(ThesisTopicResultActivity::class.java, bundle)
			}
		}
	}
	
	override fun bindViewModel(viewBinding: ActivityThesisTopicBinding, viewMode: ThesisTopicViewModel) {
	}
}
