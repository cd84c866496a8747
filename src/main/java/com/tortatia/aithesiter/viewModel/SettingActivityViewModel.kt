package com.tortatia.aithesiter.viewModel

import androidx.databinding.ObservableField
import com.tortatia.aithesiter.base.BaseViewModel
import com.tortatia.aithesiter.base.TaggedMessage
import com.tortatia.aithesiter.ext.launchRequest
import com.tortatia.aithesiter.viewModel.loginOut as loginOutCall
import org.greenrobot.eventbus.EventBus

class SettingActivityViewModel : BaseViewModel() {
    @JvmField
    val titleVisible = ObservableField(true)

    /** true once logging out is done; the screen then closes (UiUpdateCallback kind 2). */
    val loginOutFinished = ObservableField(false)

    /** 退出登录 (api/loginout); whatever the answer, the session ends (SettingCallbackHandler). */
    fun loginOut() = launchRequest({ loginOutCall() }, SettingCallbackHandler(this, 0), SettingCallbackHandler(this, 1))

    fun onRequestFinished() {
        EventBus.getDefault().post(TaggedMessage("LOGIN_OUT", ""))
        loginOutFinished.set(true)
    }
}
