/*
 * Handles LoginActivity callbacks by kind: kind 0 reacts to a "getCode" action by requesting a
 * phone code and starting the countdown, and other kinds close the screen on a true value.
 */
package com.tortatia.aithesiter.activity

import com.tortatia.aithesiter.base.ResponseHandler
import com.tortatia.aithesiter.ext.launchRequest
import com.tortatia.aithesiter.viewModel.getPhoneCode
import functions.Callback

class LoginResultHandler(val activity: LoginActivity, val kind: Int) : Callback {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val action = value as String?
            if ("getCode" == action) {
                val model = activity.viewModel
                launchRequest(model, { model.getPhoneCode() }, ResponseHandler(7), ResponseHandler(8))
                val timer = activity.countDownTimer
                // The timer may be null, in which case only the request is sent.
                if (timer != null)
                    timer.start();
            }
            Unit
        }
        else -> {
            val booleanValue = value as Boolean
            if (booleanValue) {
                activity.finish()
            }
            Unit
        }
    }
}
