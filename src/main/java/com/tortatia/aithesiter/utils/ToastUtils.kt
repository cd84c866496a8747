/*
 * Shows msg as a short toast on the given context, static for Java callers.
 */
package com.tortatia.aithesiter.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {
    @JvmStatic
    fun showToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
