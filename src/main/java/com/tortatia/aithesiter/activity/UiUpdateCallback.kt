/*
 * Dispatches one callback to many UI updates, picked by kind, and each branch casts target to the
 * screen, fragment or view model it touches. Request results refresh user info, reset the report
 * form, and fill the contact line, home data and avatar. Kinds 8 and 9 format collection elements
 * and map entries, so a container that holds itself prints a marker instead of recursing.
 */
package com.tortatia.aithesiter.activity

import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.entity.BaseResult
import com.tortatia.aithesiter.entity.ConfigBean
import com.tortatia.aithesiter.entity.HomeEntity
import com.tortatia.aithesiter.entity.LoginResponBean
import com.tortatia.aithesiter.fragment.HomeFragment
import com.tortatia.aithesiter.fragment.MineFragment
import com.tortatia.aithesiter.fragment.VipFragment
import com.tortatia.aithesiter.utils.GeneralUtil
import com.tortatia.aithesiter.utils.GlideUtil
import com.tortatia.aithesiter.viewModel.ContactActivityViewModel
import com.tortatia.aithesiter.viewModel.HomeFragmentViewModel
import com.tortatia.aithesiter.viewModel.LoginActivityViewModel
import com.tortatia.aithesiter.viewModel.ReportActivityViewModel
import com.tortatia.aithesiter.ext.loadImage
import com.tortatia.aithesiter.ext.showToast
import functions.Callback
import functions.NoArgSupplier

class UiUpdateCallback(val target: Any?, val kind: Int) : Callback {
    /**
     * Wraps a supplier so that invoking this callback runs it and returns its value, ignoring the
     * input.
     */
    constructor(target: NoArgSupplier) : this(target, 7)

    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val fragments = (target as MainActivity).fragmentsList
            for (fragment in fragments) {
                // A page without its view yet refreshes itself when it resumes.
                if (fragment.view == null) continue
                if (fragment is MineFragment) {
                    val viewModel = fragment.viewModel
                    viewModel.updateUserInfo();
                } else if (fragment is VipFragment) {
                    fragment.updateUserInfo();
                }
            }
            Unit
        }
        1 -> {
            val activity = target as ReportActivity
            activity.viewBinding.contentInput.setText("")
            activity.viewBinding.contactInput.setText("")
            // Restores the image list to just the "add" placeholder, clearing any picked images.
            val list = ArrayList<String>()
            list.add("add")
            activity.imageAdapter.setList(list)
            showToast("举报成功");
            Unit
        }
        2 -> {
            val booleanValue = input as Boolean
            if (booleanValue) {
                (target as SettingActivity).finish()
            }
            Unit
        }
        3 -> {
            val bean = input as ConfigBean?
            val c = (target as ContactActivityViewModel).contact
            // If the config or any nested part is null, string concatenation appends "null" to the
            // prefix.
            c.set("联系QQ：" + bean?.contact?.config?.qq)
            Unit
        }
        4 -> {
            val result = input as BaseResult<HomeEntity>?
            (target as HomeFragmentViewModel).homeEntity.set(if (result == null) null else result.data)
            Unit
        }
        5 -> {
            val bean = input as LoginResponBean?
            GeneralUtil.loginSuccess(bean, "phone_auth");
            (target as LoginActivityViewModel).currentUser.set(App.loginUser);
            (target as LoginActivityViewModel).sendEvent(3, if (bean == null) null else bean.user_id);
            Unit
        }
        6 -> {
            val reportType = (target as ReportActivityViewModel).reportType
            // If reportType holds null, plus is skipped and null is written back; otherwise the
            // value rises by one, for example 2 becomes 3.
            reportType.set(reportType.get()?.plus(1))
            Unit
        }
        7 -> (target as NoArgSupplier).invoke()
        // This is an identity check, not equality, so only the collection itself is replaced; a
        // null element prints as "null".
        8 -> if (input === (target as AbstractCollection<*>)) "(this Collection)" else input.toString()
        9 -> {
            val entry = input as Map.Entry<*, *>
            (target as AbstractMap<*, *>).let { thisRef -> val key = entry.key; if (key === thisRef) "(this Map)" else key.toString() } + '=' + entry.value.let { thisRef -> if (thisRef === target) "(this Map)" else thisRef.toString() }
        }
        10 -> {
            val entity = input as HomeEntity
            val homeFragment = target as HomeFragment
            val loadingDialog = homeFragment.loadingDialog
            // The dialog may not exist yet, so it is dismissed only when present.
            if (loadingDialog != null)
                loadingDialog.dismiss();
            GlideUtil(homeFragment.requireContext()).dspImage(entity.background, homeFragment.binding.homeBackground);
            GlideUtil(homeFragment.requireContext()).dspImage(entity.banner, homeFragment.binding.homeBanner);
            homeFragment.adapter.setList(entity.list);
            Unit
        }
        else -> {
            val avatarUrl = input as String?
            loadImage((target as MineFragment).binding.userAvatar, avatarUrl);
            Unit
        }
    }
}
