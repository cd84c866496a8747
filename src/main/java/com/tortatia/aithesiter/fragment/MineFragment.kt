/*
 * Shows the "mine" tab: the user's avatar, name and id, a VIP button and a fixed menu of five
 * rows. User info is refreshed through the view model both in initData and on every resume.
 * bindViewModel hands the view model to the layout binding, so bound fields update the header.
 * Tapping the name or avatar starts one-key login only when logged out, tapping the id copies its
 * text, and the VIP button opens VipActivity.
 */
package com.tortatia.aithesiter.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ClipboardUtils
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.activity.VipActivity
import com.tortatia.aithesiter.adapter.MineListAdapter
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.base.BaseViewModelFragment
import com.tortatia.aithesiter.databinding.FragmentMineBinding
import com.tortatia.aithesiter.entity.MyActFunListItemBean
import com.tortatia.aithesiter.ext.bindClickListeners
import com.tortatia.aithesiter.ext.loadImage
import com.tortatia.aithesiter.ext.observeField
import com.tortatia.aithesiter.ext.setupRecycler
import com.tortatia.aithesiter.ext.showToast
import com.tortatia.aithesiter.viewModel.MineFragmentViewModel
import manager.AppManager
import androidx.core.view.inputmethod.MultiCallback

/**
 * 我的
 */
class MineFragment : BaseViewModelFragment<MineFragmentViewModel, FragmentMineBinding>() {
    val adapter = MineListAdapter(R.layout.adapter_mine_list, null)

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initData() {
        viewModel.updateUserInfo()
    }

    override fun initListener() {
        bindClickListeners(binding.userName, binding.userAvatar, binding.btnBecomeVip, binding.userId)
        // Each menu row opens its screen (MultiCallback type 12).
        adapter.setOnItemClickListener(MultiCallback(this, 12))
        // A null avatar shows the bundled default image; any other value is loaded into the avatar
        // view.
        viewModel.avatar.observeField { avatar ->
            if (avatar != null) {
                binding.userAvatar.loadImage(avatar)
            } else {
                binding.userAvatar.setImageResource(R.mipmap.ath_user_avatar)
            }
        }
    }

    override fun initView() {
        // The rows are, in order, customer service, user agreement, privacy agreement, settings
        // and report, and all five are built with the same two flags.
        adapter.setList(
            listOf(
                MyActFunListItemBean(R.mipmap.ath_mine_service, "联系客服", true, false),
                MyActFunListItemBean(R.mipmap.ath_mine_protocol, "用户协议", true, false),
                MyActFunListItemBean(R.mipmap.ath_mine_privacy, "隐私协议", true, false),
                MyActFunListItemBean(R.mipmap.ath_mine_setting, "设置", true, false),
                MyActFunListItemBean(R.mipmap.ath_mine_feedback, "举报", true, false),
            )
        )
        binding.rvMy.setupRecycler(adapter)
    }


    override fun onViewClicked(view: View?) {
    }

    override fun onNewClick(view: View) {
        when (view.id) {
            R.id.user_name, R.id.user_avatar -> {
                // A logged-in user who taps the name or avatar gets no action.
                if (!App.isLogin) {
                    AppManager.getInstance().oneKeyLogin()
                }
            }

            R.id.user_id -> {
                //复制id
                ClipboardUtils.copyText((view as TextView).text)
                "复制成功".showToast()
            }

            R.id.btn_become_vip -> {
                startActivity(Intent(mActivity, VipActivity::class.java))
            }
        }
    }

    override fun bindViewModel(viewBinding: FragmentMineBinding, viewModel: MineFragmentViewModel) {
        viewBinding.setViewModel(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // User info is read again on each return to the tab, so the header reflects login or
        // membership changes made while another screen was in front.
        viewModel.updateUserInfo()
    }

}
