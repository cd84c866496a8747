package com.tortatia.aithesiter.utils

import android.widget.Toast
import com.tortatia.aithesiter.base.App

/** A short toast over the application context. */
object Tos {
    fun showToastShort(msg: String?) {
        Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show()
    }
}
