/*
 * Handles the proposal screen's callbacks, and type selects the role. Type 0 receives AppException
 * values, type 1 receives streamed text chunks, and any other type receives the final
 * AIResponseEntity. On the exception path, errorMsg also carries control signals: "start"
 * schedules MSG_POLL_TOPIC on uiHandler after one second, and "end" cancels it.
 * hasTopicBackgroundStarted is shared state: once an error or the final result sets it, later
 * streamed chunks are no longer appended.
 */
package com.tortatia.aithesiter.activity

import com.blankj.utilcode.util.TimeUtils
import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.ext.showToast
import com.tortatia.aithesiter.net.AppException
import com.tortatia.aithesiter.utils.LogUtil

class ThesisProposalHandler(val activity: ThesisProposalActivity, val type: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val e = value as AppException
                // Code 4031 opens VipActivity and code 4003 starts one-key login. Neither branch
                // touches the dialogs or the handler queue.
                if (e.errCode == 4031) {
                    activity.navigateTo(VipActivity::class.java)
                } else if (e.errCode == 4003) {
                    manager.AppManager.getInstance().oneKeyLogin()
                } else {
                    when (e.errorMsg) {
                        "start" -> {
                            LogUtil.d("测试一下开始进行网络请求articleResource传参===时间为" + TimeUtils.getNowString())
                            activity.uiHandler.sendEmptyMessageDelayed(ThesisProposalActivity.MSG_POLL_TOPIC, 1000L)
                        }
                        "end" -> {
                            LogUtil.d("测试一下网络请求结束了===时间为" + TimeUtils.getNowString())
                            activity.uiHandler.removeMessages(ThesisProposalActivity.MSG_POLL_TOPIC)
                        }
                        else -> {
                            activity.dismissProgressDialog()
                            activity.dismissLoadingDialog()
                            activity.hasTopicBackgroundStarted = true
                            e.errorMsg.showToast()
                            // Passing null removes every pending message and runnable on
                            // uiHandler, including the poll and 1001 messages.
                            activity.uiHandler.removeCallbacksAndMessages(null)
                        }
                    }
                }
            }
            1 -> {
                val topicText = value as String
                if (!activity.hasTopicBackgroundStarted) {
                    // Streamed text is appended to what has arrived so far
                    activity.resultContent = activity.resultContent + topicText
                    // Message 1001 is posted 100 ms after each appended chunk, so the handler sees
                    // the grown resultContent.
                    activity.uiHandler.sendEmptyMessageDelayed(
                        1001,
                        100L
                    )
                }
                // Dialogs are closed on every chunk, including chunks ignored after the flag is
                // set.
                activity.dismissProgressDialog()
                activity.dismissLoadingDialog()
            }
            else -> {
                val entity = value as AIResponseEntity
                activity.dismissProgressDialog()
                activity.hasTopicBackgroundStarted = true  //标记数据已经获取
                activity.isGenerating = false
                activity.uiHandler.removeMessages(ThesisProposalActivity.MSG_POLL_TOPIC)
                // The final response replaces whatever the chunks accumulated; it is not appended
                // to it.
                activity.resultContent = entity.response
                activity.uiHandler.sendEmptyMessageDelayed(
                    1001,
                    100L
                )
                activity.dismissLoadingDialog()
            }
        }
    }
}
