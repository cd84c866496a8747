/*
 * Debug logging under the tag AiThesiter or a given one; null logs as "null".
 */
package com.tortatia.aithesiter.utils

import android.util.Log

object LogUtil {
    fun d(msg: String?) {
        Log.d("AiThesiter", msg.toString())
    }

    fun d(tag: String, msg: String?) {
        Log.d(tag, msg.toString())
    }
}
