/*
 * Function object whose kind selects how a request result or error is handled. Kinds 0, 6 and 8
 * toast the AppException's message, 5 and 11 pass it to handleErrorMsg, and 1 sets an SPUtil flag.
 * Most other kinds only cast their input. Kind 18 returns a fresh iterator of a Sequence, 19
 * returns its input, and an unlisted kind returns whether the input is null.
 */
package com.tortatia.aithesiter.base

import com.tortatia.aithesiter.entity.LoginResponseCodeBean
import com.tortatia.aithesiter.ext.handleErrorMsg
import com.tortatia.aithesiter.net.AppException
import com.tortatia.aithesiter.utils.SPUtil
import com.tortatia.aithesiter.utils.Tos
import java.util.Objects

class ResponseHandler(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Each branch's value is returned as it is, so for toast kinds the caller gets whatever
        // Tos.showToastShort returns.
        0 -> {
            (p1 as AppException).let { e ->
                (Tos.showToastShort(e.errorMsg))
            }
        }

        1 -> {
            (p1 as Objects?).let { p1 ->
                SPUtil.putIsHasUpLoadAdZZ(true)
            }
        }

        // Empty branches still cast, so a null or non-AppException input throws here.
        2 -> {
            (p1 as AppException).let { p1 ->
            }
        }

        3 -> {
            (p1 as AppException).let { p1 ->
            }
        }

        4 -> {
            (p1 as AppException).let { p1 ->
            }
        }

        5 -> {
            (p1 as AppException).let { e ->
                (handleErrorMsg(e.errorMsg))
            }
        }

        6 -> {
            (p1 as AppException).let { e ->
                (Tos.showToastShort(e.errorMsg))
            }
        }

        // Kinds 7 and 15 cast to nullable types and so accept null.
        7 -> {
            (p1 as LoginResponseCodeBean?).let { bean ->
            }
        }

        8 -> {
            (p1 as AppException).let { e ->
                (Tos.showToastShort(e.errorMsg))
            }
        }

        9 -> {
            (p1 as AppException).let { p1 ->
            }
        }

        10 -> {
            (p1 as AppException).let { p1 ->
            }
        }

        11 -> {
            (p1 as AppException).let { e ->
                (handleErrorMsg(e.errorMsg))
            }
        }

        12 -> {
            (p1 as AppException).let { p1 ->
            }
        }

        13 -> {
            (p1 as AppException).let { p1 ->
            }
        }

        14 -> {
            (p1 as AppException).let { p1 ->
            }
        }

        15 -> {
            (p1 as Int?).let { p1 ->
            }
        }

        16 -> {
            (p1 as AppException).let { p1 ->
            }
        }

        17 -> {
            (p1 as AppException).let { p1 ->
            }
        }

        18 -> {
            (p1 as Sequence<*>).let { p1 ->
                p1.iterator()
            }
        }

        19 -> {
            p1
        }

        else -> {
            null == p1
        }
    }
}
