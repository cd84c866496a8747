// Stands in for Umeng's analytics SDK (com.umeng.analytics), which no registry serves. Page and
// session calls are accepted and nothing is recorded or sent anywhere.
package com.umeng.analytics

import android.content.Context

object MobclickAgent {
    @JvmStatic
    fun onPageStart(page: String?) {}

    @JvmStatic
    fun onPageEnd(page: String?) {}

    @JvmStatic
    fun onResume(context: Context?) {}

    @JvmStatic
    fun onPause(context: Context?) {}
}
