// Stands in for the WeChat OpenSDK's API (com.tencent.mm.opensdk), which no registry serves. It asks
// the PackageManager whether WeChat is installed (it is not, here); requests can't reach WeChat, so
// sendReq answers false and neither a sign-in nor a payment happens. handleIntent delivers a
// SendAuth.Resp from the extras "errCode" and "code" of the intent that opens WXEntryActivity.
package com.tencent.mm.opensdk.openapi

import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth

interface IWXAPIEventHandler {
    fun onReq(req: BaseReq)
    fun onResp(resp: BaseResp)
}

interface IWXAPI {
    val isWXAppInstalled: Boolean
    fun sendReq(req: BaseReq): Boolean
    fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler?): Boolean
}

object WXAPIFactory {
    @JvmStatic
    fun createWXAPI(context: Context, appId: String?): IWXAPI = object : IWXAPI {
        override val isWXAppInstalled: Boolean
            get() = runCatching { context.packageManager.getPackageInfo("com.tencent.mm", 0) }.isSuccess

        override fun sendReq(req: BaseReq) = false

        override fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler?): Boolean {
            if (intent == null || handler == null || !intent.hasExtra("errCode")) return false
            handler.onResp(SendAuth.Resp().apply {
                errCode = intent.getIntExtra("errCode", BaseResp.ErrCode.ERR_OK)
                code = intent.getStringExtra("code")
            })
            return true
        }
    }
}
