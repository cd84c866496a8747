package log

import com.tortatia.aithesiter.utils.LogUtil

/** Debug log of any value. */
object Logger {
    fun d(msg: Any?) = LogUtil.d(msg.toString())
}
