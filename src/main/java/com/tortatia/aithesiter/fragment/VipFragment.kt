/*
 * Sells VIP membership through a three-column grid of plans, a four-column grid of privileges, a
 * choice of two pay channels and an agreement gate before paying. initListener registers every
 * observer and then calls getConfig, so payUtils, created in initData, must exist before it runs.
 * When the plans arrive, the first one is selected. An empty plan list shows a toast and finishes
 * the host activity. Paying needs the agreement flag and a login, and a success reported by
 * PayUtils ends in handleMessage after a delay.
 */
package com.tortatia.aithesiter.fragment

import android.os.Message
import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.GridLayoutManager
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.activity.MainActivity
import com.tortatia.aithesiter.activity.VipActivity
import com.tortatia.aithesiter.adapter.VipPrivilegeAdapter
import com.tortatia.aithesiter.adapter.VipTypeAdapter
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.base.BaseViewModelFragment
import com.tortatia.aithesiter.databinding.FragmentVipBinding
import com.tortatia.aithesiter.ext.bindClickListeners
import com.tortatia.aithesiter.ext.loadImage
import com.tortatia.aithesiter.ext.observeField
import com.tortatia.aithesiter.ext.setupRecycler
import com.tortatia.aithesiter.ext.showToast
import com.tortatia.aithesiter.utils.PayUtils
import com.tortatia.aithesiter.viewModel.VipFragmentViewModel
import manager.AppManager
import androidx.core.view.inputmethod.MultiCallback
import callback.VipFragmentCallback

/**
 * VIP升级
 */
class VipFragment : BaseViewModelFragment<VipFragmentViewModel, FragmentVipBinding>() {
    val vipTypeAdapter: VipTypeAdapter = VipTypeAdapter()
    val vipPrivilegeAdapter: VipPrivilegeAdapter = VipPrivilegeAdapter()
    lateinit var payUtils: PayUtils
    override fun getLayoutId(): Int {
        return R.layout.fragment_vip
    }

    override fun initData() {
        payUtils = PayUtils(mActivity)
    }

    override fun initListener() {
        bindClickListeners(
            binding.wechatPayLayout,
            binding.aliPayLayout,
            binding.btnOpenVip
        )
        vipTypeAdapter.setOnItemClickListener(MultiCallback(this, 13))
        // The plans fill their list, the config writes the agreement links, an order is paid.
        viewModel.vipTypes.observeField(VipFragmentCallback(this, 0))
        viewModel.configData.observeField(VipFragmentCallback(this, 3))
        viewModel.payResult.observeField(VipFragmentCallback(this, 4))
        // This second plans observer reads the adapter's data, so it depends on the list already
        // holding the new plans when it runs.
        viewModel.vipTypes.observeField {
            if (selectVipType(0) < 0) {
                "获取会员配置失败,请稍后重试".showToast()
                activity?.finish()
            }
        }
        viewModel.privilegeList.observeField {
            vipPrivilegeAdapter.setList(it)
        }
        // Both radios are reset to off, then "wx" or "ali" turns its own radio on; any other value
        // leaves both off.
        viewModel.payChannel.observeField {
            binding.aliPayRadio.setImageResource(R.mipmap.ath_pay_radio_off)
            binding.wechatPayRadio.setImageResource(R.mipmap.ath_pay_radio_off)
            when (it) {
                "wx" -> binding.wechatPayRadio.setImageResource(R.mipmap.ath_pay_radio_on)
                "ali" -> binding.aliPayRadio.setImageResource(R.mipmap.ath_pay_radio_on)
            }
        }
        // The pay button looks active only while showAgreement is true; otherwise it is drawn
        // gray.
        viewModel.configData.observeField {
            binding.btnOpenVip.setBackgroundResource(
                if (viewModel.showAgreement.get()!!) R.drawable.ath_bg_btn_primary
                else R.drawable.ath_bg_btn_gray
            )
        }
        viewModel.discount.observeField {
            binding.discountView.isGone = it.isEmpty()
        }
        payUtils.setIPayUtilCallback(object : PayUtils.IPayUtilCallback {
            override fun onAfterPaySuccess() {
                // Success is not acted on at once: message 1011 reaches mHandler after 2000 ms and
                // is handled in handleMessage.
                Message.obtain().apply {
                    what = 1011
                    mHandler.sendMessageDelayed(this, 2000)
                }
            }
        })
        viewModel.selectedIndex.observeField {
            // Every change of the selected plan fetches the config again, first blanking the price
            // when showAgreement is true.
            if (viewModel.showAgreement.get()!!) viewModel.price.set("")
            viewModel.getConfig()
        }
        viewModel.getConfig()
    }

    override fun initView() {
        binding.recyclerViewVipTypes.setupRecycler(
            vipTypeAdapter,
            GridLayoutManager(requireContext(), 3)
        )
        binding.recyclerViewVipPrivileges.setupRecycler(
            vipPrivilegeAdapter,
            GridLayoutManager(requireContext(), 4)
        )
    }


    override fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.wechat_pay_layout -> viewModel.payChannel.set("wx")
            R.id.ali_pay_layout -> viewModel.payChannel.set("ali")
        }
    }

    override fun onNewClick(view: View) {
        when (view.id) {
            R.id.btn_open_vip -> {
                // Comparing with true treats an unset flag as not agreed, so only the toast
                // appears.
                if (viewModel.showAgreement.get() == true) {
                    if (App.isLogin)
                        viewModel.payMember()
                    else
                        AppManager.getInstance().oneKeyLogin()
                } else "请先阅读同意会员服务协议".showToast()
            }
        }
    }

    override fun bindViewModel(viewBinding: FragmentVipBinding, viewModel: VipFragmentViewModel) {
        viewBinding.setViewModel(viewModel)
    }

    /**
     * Copies the plan's amount into price and its type into period, then redraws every row to move
     * the highlight. It returns 1 on success and -1 when pos is not below the list size. For
     * example, with three plans pos 0 gives 1, but with none, the check 0 < 0 fails and it gives
     * -1.
     */
    fun selectVipType(pos: Int): Int {
        vipTypeAdapter.apply {
            if (pos < data.size) {
                selectedPosition = pos
                data[pos].apply {
                    viewModel.price.set(amount)
                    viewModel.period.set(type)
                }
                notifyDataSetChanged()
            } else return -1
            return 1
        }
    }

    //更新用户信息
    fun updateUserInfo() {
        // User info can come before the page has its views; the plans' arrival shows it then.
        if (view == null) return
        // A logged-in user with info gets avatar, nickname and either the VIP expiry time or a
        // prompt. Logged in without info shows placeholder texts, and logged out shows a login
        // prompt; both of those reset the default avatar.
        if (App.isLogin) {
            if (App.userInfo != null) {
                binding.userAvatar.loadImage(App.userInfo?.img)
                binding.userName.text = App.userInfo?.nick_name
                if (App.isVip) binding.userDesc.text = "有效期至：${App.userInfo?.vip_limit_time}"
                else
                    binding.userDesc.text = "暂未开通，开通VIP无限生成创作"
            } else {
                binding.userName.text = "尚未开通会员"
                binding.userDesc.text = "开通会员畅享全部特权"
                binding.userAvatar.setImageResource(R.mipmap.ath_user_avatar)
            }
        } else {
            binding.userName.text = "去登陆/注册"
            binding.userDesc.text = "暂未开通,开通VIP无限生成创作"
            binding.userAvatar.setImageResource(R.mipmap.ath_user_avatar)
        }
    }

    override fun handleMessage(message: Message) {
        when (message.what) {
            1011 -> {
                //支付成功
                val baseActivity = mActivity
                // Only these two host types are refreshed. MainActivity reloads its own view
                // model's data, while VipActivity refreshes user info through this fragment's view
                // model. Any other host gets just the toast and the coupon update.
                if (baseActivity is MainActivity) baseActivity.viewModel.loadData()
                else if (baseActivity is VipActivity) viewModel.updateUserInfo()
                "开通成功".showToast()
                viewModel.couponCode.set(viewModel.extraInfo)
                loadingDialog?.dismiss()
            }
        }
    }
}
