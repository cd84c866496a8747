/*
 * Records the x and y of every touch, truncated to Int, on the given object, which is cast to
 * ThesisPlagiarismDiffActivity in mode 0 and to TouchPointHolder otherwise.
 */
package app.thesis.result

import android.view.MotionEvent
import android.view.View
import app.result.TouchPointHolder
import com.tortatia.aithesiter.activity.result.ThesisPlagiarismDiffActivity
import com.tortatia.aithesiter.utils.LogUtil

class TouchPositionListener(private val activity: Any?, private val mode: Int) : View.OnTouchListener {
    override fun onTouch(view: View, e: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                (activity as ThesisPlagiarismDiffActivity).touchX = e.x.toInt()
                activity.touchY = e.y.toInt()
                LogUtil.d("测试一下当前的Touchxy值为" + e.x + "====" + e.y)
            }

            else -> {
                (activity as TouchPointHolder).touchX = e.x.toInt()
                activity.touchY = e.y.toInt()
            }
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still runs
        // and can read these coordinates.
        return false
    }
}
