/*
 * Fills the profile fields from App's login state: logged-out users get fixed placeholder texts,
 * and logged-in users get their avatar, nickname and id, plus an expiry line for VIP members.
 */
package com.tortatia.aithesiter.viewModel

import androidx.databinding.ObservableField
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.base.BaseViewModel

class MineFragmentViewModel : BaseViewModel() {
    val avatar = ObservableField<String>("")
    val nickname = ObservableField<String>("去登陆/注册")
    val userId = ObservableField<String>("欢迎使用")
    val vipExpire = ObservableField<String>("尚未开通会员")
    val vipButton = ObservableField("开通会员")

    fun updateUserInfo() {
        val isLoggedIn = App.isLogin
        if (isLoggedIn) {
            // If App says logged in but holds no login info, only nickname is reset and the other
            // fields keep their old values.
            val user = App.loginInfo ?: run {
                nickname.set("去登陆/注册")
                return
            }
            avatar.set(user.img)
            nickname.set(user.nick_name)
            userId.set(user.user_id)
            if (App.isVip) {
                vipExpire.set("有效期至 ${user.vip_limit_time}")
                vipButton.set("立即查看")
            }
        } else {
            avatar.set("")
            nickname.set("去登陆/注册")
            userId.set("欢迎使用")
            vipExpire.set("尚未开通会员")
            vipButton.set("开通会员")
        }
    }
}
