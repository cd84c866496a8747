package com.tortatia.aithesiter.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.event.LoginMessageEvent
import com.tortatia.aithesiter.utils.Tos
import org.greenrobot.eventbus.EventBus

/**
 * WeChat opens this screen with the answer to the login request: a granted login posts its code as
 * LOGIN_EVENT type 2 (the main screen logs in with it), anything else is told in a toast.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> if (resp is SendAuth.Resp) {
                EventBus.getDefault().post(LoginMessageEvent("LOGIN_EVENT", resp.code.orEmpty(), 2))
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> Tos.showToastShort(getString(R.string.errcode_cancel))
            BaseResp.ErrCode.ERR_AUTH_DENIED -> Tos.showToastShort(getString(R.string.errcode_deny))
            else -> Tos.showToastShort(getString(R.string.errcode_unknown))
        }
    }
}
