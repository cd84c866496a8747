// Stands in for the WeChat OpenSDK's request/response bases (com.tencent.mm.opensdk), which no
// registry serves.
package com.tencent.mm.opensdk.modelbase

abstract class BaseReq

abstract class BaseResp {
    @JvmField
    var errCode = 0

    interface ErrCode {
        companion object {
            const val ERR_OK = 0
            const val ERR_USER_CANCEL = -2
            const val ERR_AUTH_DENIED = -4
        }
    }
}
