/*
 * A single callback type serves three roles chosen by mode: 0 handles request errors, 1 receives
 * polled text chunks, and any other value receives the final response. The roles work together
 * through the activity's uiHandler. Message 1000 is sent 1500 ms ahead after pollPending is
 * cleared, and 1001 after text is added to responseText. resultEnded, once set by an error or the
 * final response, stops further chunks from being appended.
 */
package app.thesis.result

import manager.AppManager
import com.blankj.utilcode.util.TimeUtils
import com.tortatia.aithesiter.activity.VipActivity
import com.tortatia.aithesiter.activity.result.ThesisTopicResultActivity
import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.ext.showToast
import com.tortatia.aithesiter.net.AppException
import com.tortatia.aithesiter.utils.LogUtil

/**
 * Handles the error, polling and final responses of the topic result screen.
 */
class TopicResultCallback(private val activity: ThesisTopicResultActivity, val mode: Int) : (Any?) -> Any? {

    override fun invoke(param: Any?): Any? {
        when (mode) {
            0 -> {
                val error = param as AppException
                // Code 4031 leaves this screen for VipActivity, and 4003 leaves it through
                // AppManager.handleAuthError. Both close the progress dialog and finish the
                // activity first.
                if (error.errCode == 4031) {
                    activity.dismissProgressDialog()
                    activity.finish()
                    activity.navigateTo(VipActivity::class.java)
                } else if (error.errCode == 4003) {
                    activity.dismissProgressDialog()
                    activity.finish()
                    AppManager.getInstance().handleAuthError()
                } else {
                    // Other errors carry a marker in errorMsg: "start" schedules message 1000 and
                    // "end" cancels it. Any other message ends the result, clears every handler
                    // message, and shows a toast unless the screen is paused or destroyed.
                    when (error.errorMsg) {
                        "start" -> {
                            LogUtil.d("测试一下,开始进行普通网络请求articleResource传参===时间为" + TimeUtils.getNowString())
                            activity.pollPending = false
                            activity.uiHandler.sendEmptyMessageDelayed(1000, 1500L)
                        }

                        "end" -> {
                            LogUtil.d("测试一下,普通网络请求结束了===时间为" + TimeUtils.getNowString())
                            activity.uiHandler.removeMessages(1000)
                        }

                        else -> {
                            activity.dismissProgressDialog()
                            activity.resultEnded = true
                            if (!activity.paused && !activity.destroyed) {
                                showToast(error.errorMsg)
                            }
                            activity.uiHandler.removeCallbacksAndMessages(null)
                        }
                    }
                }
            }

            1 -> {
                val piece = param as String?
                if (!activity.resultEnded) {
                    // A chunk that is null or equals "null" is skipped,
                    // but polling still continues below.
                    if (piece != null && !piece.equals("null", false)) {
                        LogUtil.d("测试一下,普通轮循接口返回数据：$piece")
                        LogUtil.d("测试一下：当前文本数量loop:${activity.viewBinding.tvContent.text.length}======response：${activity.responseText.length}")
                        // Chunks accumulate in responseText, and each one sends message 1001 after
                        // the current delayMillis.
                        activity.responseText += piece
                        activity.uiHandler.sendEmptyMessageDelayed(1001, activity.delayMillis)
                    }

                    activity.pollPending = false
                    activity.uiHandler.sendEmptyMessageDelayed(1000, 1500L)
                } else {
                    LogUtil.d("测试一下,普通轮循接口结束轮循")
                }
                activity.dismissProgressDialog()
            }

            else -> {
                val data = param as AIResponseEntity
                activity.dismissProgressDialog()
                activity.uiHandler.removeMessages(1000)
                // Setting resultEnded stops any late poll result from appending to the final
                // text.
                activity.resultEnded = true
                // responseText is replaced rather than appended, so the polled chunks give way to
                // the full response. delayMillis drops to 10 ms for the remaining display steps.
                activity.responseText = ""
                activity.responseText = data.response
                activity.generating = false
                LogUtil.d("测试一下：当前文本数量end:${activity.viewBinding.tvContent.text.length}======response：${activity.responseText.length} ========${data.response.length} ")
                activity.delayMillis = 10L
                activity.uiHandler.sendEmptyMessageDelayed(1001, activity.delayMillis)
            }
        }
        return Unit
    }
}
