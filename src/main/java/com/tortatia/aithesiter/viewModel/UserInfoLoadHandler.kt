/*
 * Applies the outcome of a MainViewModel user-info request. On success it rebuilds App.loginUser,
 * stores the vip flag in App and SPUtil, and bumps userInfoVersion. For a non-vip user it may also
 * set loading. Both branches end by setting loggedIn to true, and the first run sets SPUtil's
 * second-open flag.
 */
package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.entity.LoginResponBean
import com.tortatia.aithesiter.entity.UserInfoBean
import com.tortatia.aithesiter.net.AppException
import com.tortatia.aithesiter.utils.SPUtil

// kind 0 handles the loaded user info, any other kind handles the request error
class UserInfoLoadHandler(private val viewModel: MainViewModel, private val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(result: Any?) { when(kind) {
        0 -> {
            var userInfoBean = result as UserInfoBean?
            if (userInfoBean != null) {
                val loginResponBean = LoginResponBean(userInfoBean.avatar_url, userInfoBean.nick_name, "", userInfoBean.user_id, userInfoBean.is_vip(), userInfoBean.vip_end_time)
                loginResponBean.mobile = userInfoBean.mobile
                App.loginUser = loginResponBean
                App.isVip = userInfoBean.is_vip()
                SPUtil.putVip(userInfoBean.is_vip())
                // If userInfoVersion holds null it stays null; otherwise it grows by one.
                viewModel.userInfoVersion.set(viewModel.userInfoVersion.get()?.inc())
            }
            // Loading is raised only on a later app open before loggedIn is set, so reloads after
            // the first one skip it.
            if (userInfoBean != null && !userInfoBean.is_vip()) {
                if (SPUtil.getSecondOpenApp() && !viewModel.loggedIn) {
                    viewModel.loading.set(true)
                }
                if (!SPUtil.getSecondOpenApp()) { SPUtil.putSecondOpenApp(true) }
            }
            viewModel.loggedIn = true
        }

        else -> { var error = result as AppException;if (error.errCode == 4003) {
            // Only errCode 4003 runs the loading and first-open checks, but any error still sets
            // loggedIn.
            if (SPUtil.getSecondOpenApp() && !viewModel.loggedIn) {
                viewModel.loading.set(true)
                viewModel.loggedIn = true
            }
            if (!SPUtil.getSecondOpenApp()) { SPUtil.putSecondOpenApp(true) }
        }
            viewModel.loggedIn = true
        }
    } }
}
