// Stands in for Umeng's common SDK set-up (com.umeng.commonsdk), which no registry serves: the app
// initialises it after consent; nothing is recorded or sent anywhere.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    const val DEVICE_TYPE_PHONE = 1

    @JvmStatic
    fun init(context: Context?, appKey: String?, channel: String?, deviceType: Int, pushSecret: String?) {}
}
