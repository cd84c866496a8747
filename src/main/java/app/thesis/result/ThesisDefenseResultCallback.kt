/*
 * Applies ThesisDefenseResultActivity's asynchronous results, with kind choosing the cast: 0 an
 * AppException, 1 a streamed text piece, anything else the final AIResponseEntity. Pieces are
 * appended to responseText and message 1001 is queued 100 ms later; isResultShown, set by a real
 * error or the final response, stops further appending.
 */
package app.thesis.result

import com.blankj.utilcode.util.TimeUtils
import com.tortatia.aithesiter.activity.VipActivity
import com.tortatia.aithesiter.activity.result.ThesisDefenseResultActivity
import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.net.AppException
import com.tortatia.aithesiter.utils.LogUtil
import com.tortatia.aithesiter.ext.showToast
import manager.AppManager

class ThesisDefenseResultCallback(val activity: ThesisDefenseResultActivity, val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        when (kind) {
            0 -> {
                val error = result as AppException
                if (error.errCode == 4031) {
                    activity.dismissProgressDialog()
                    activity.finish()
                    activity.navigateTo(VipActivity::class.java)
                } else if (error.errCode == 4003) {
                    activity.dismissProgressDialog()
                    activity.finish()
                    AppManager.getInstance().handleAuthError()
                } else {
                    when (error.errorMsg) {
                        "start" -> {
                            LogUtil.d("测试一下开始进行网络请求articleResource传参===时间为${TimeUtils.getNowString()}")
                            // Unlike the continue-writing flow, "start" queues message 1000 after
                            // 1000 ms, and no kind here reschedules it.
                            activity.handler.sendEmptyMessageDelayed(1000, 1000)
                        }
                        "end" -> {
                            LogUtil.d("测试一下网络请求结束了===时间为${TimeUtils.getNowString()}")
                            activity.handler.removeMessages(1000)
                        }
                        else -> {
                            activity.dismissProgressDialog()
                            activity.isResultShown = true
                            if (!activity.isPaused && activity.isToastEnabled) error.errorMsg.showToast()
                            activity.handler.removeCallbacksAndMessages(null)
                        }
                    }
                }
            }
            1 -> {
                // The progress dialog below is closed even when isResultShown causes the piece to
                // be ignored.
                result as String?
                activity.dismissProgressDialog()
                if (!activity.isResultShown) {
                    // orEmpty makes a null piece append nothing.
                    activity.responseText += result.orEmpty()
                    activity.handler.sendEmptyMessageDelayed(1001, 100)
                }
            }
            else -> {
                result as AIResponseEntity
                activity.dismissProgressDialog()
                // isResultShown is set before the text is replaced, so later pieces cannot append
                // to the final response.
                activity.isResultShown = true
                activity.isGenerating = false
                activity.handler.removeMessages(1000)
                // The full response replaces the appended pieces, and message 1001 then runs with
                // it.
                activity.responseText = result.response
                activity.handler.sendEmptyMessageDelayed(1001, 100)
            }
        }
        return Unit
    }
}
