// Stands in for the Alipay SDK's PayTask (com.alipay.sdk.app), which no registry serves. No Alipay
// app or service is reachable here, so every payment ends unpaid: resultStatus 6001, cancelled.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(private val activity: Activity?) {
    fun payV2(orderInfo: String?, showLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to "6001", "result" to "", "memo" to "用户中途取消")
}
