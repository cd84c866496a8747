package com.tortatia.aithesiter.utils

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.entity.PayBackBean
import com.tortatia.aithesiter.ext.toast

/** Pays an api/pay/member order with WeChat pay ("wx") or Alipay; only a paid order calls back onAfterPaySuccess. */
class PayUtils(val activity: Activity) {
    interface IPayUtilCallback {
        fun onAfterPaySuccess()
    }

    private var callback: IPayUtilCallback? = null

    fun setIPayUtilCallback(callback: IPayUtilCallback) {
        this.callback = callback
    }

    fun payMoney(json: String, payChannel: String?) {
        val order = GsonUtils.fromJson(json, PayBackBean::class.java)
        if (payChannel == "wx") {
            val api = WXAPIFactory.createWXAPI(activity, order.appid)
            // WeChat reports the payment to its own pay result screen, not here.
            if (!api.isWXAppInstalled) toast(activity.getString(R.string.wechat_not_install))
            else api.sendReq(PayReq().apply {
                appId = order.appid
                partnerId = order.partnerid.toString()
                prepayId = order.prepayid
                packageValue = "Sign=WXPay"
                nonceStr = order.noncestr
                timeStamp = order.timestamp.toString()
                sign = order.sign
            })
        } else Thread {
            // Alipay's answer: resultStatus 9000 is a paid order.
            val paid = PayTask(activity).payV2(order.alipay, true)["resultStatus"] == "9000"
            activity.runOnUiThread { if (paid) callback?.onAfterPaySuccess() else toast("支付未完成") }
        }.start()
    }
}
