/*
 * Handles the results of the reduce-repeat screen's two chained requests, with kind choosing the
 * step. Kind 0 handles an AppException, 1 takes the title repeat-rate reply and starts the
 * plagiarism request, 2 opens the plagiarism result screen, and any other kind opens the topic
 * result screen. Step 1 builds the follow-up request with ThesisReduceRepeatCallback codes 2 and
 * 3, so the chain continues through the view model. Every branch returns Unit.
 */
package com.tortatia.aithesiter.activity

import android.os.Bundle
import com.blankj.utilcode.util.TimeUtils
import com.tortatia.aithesiter.activity.result.ThesisPlagiarismResultActivity
import com.tortatia.aithesiter.activity.result.ThesisTopicResultActivity
import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.net.AppException
import com.tortatia.aithesiter.utils.AIQuestionUtil
import com.tortatia.aithesiter.utils.LogUtil
import com.tortatia.aithesiter.viewModel.requestArticle
import com.tortatia.aithesiter.viewModel.ThesisReduceRepeatCallback
import com.tortatia.aithesiter.ext.request
import com.tortatia.aithesiter.ext.showToast
import com.tortatia.aithesiter.ext.isNumeric
import manager.AppManager
import java.util.LinkedHashMap

/**
 * Implements a one-argument function so an instance can be passed directly as a request callback.
 * value is cast by kind, so the wrong type for a kind throws ClassCastException.
 */
class ReduceRepeatCallback(val activity: ThesisReduceRepeatActivity, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val error = value as AppException
                activity.loadingTextDialog.dismiss()
                // Code 4031 opens VipActivity, 4003 goes to the app-wide auth error handling, and
                // any other code shows the error message. The loading dialog is dismissed first in
                // every case.
                if (error.errCode == 4031) {
                    activity.navigateTo(VipActivity::class.java)
                } else if (error.errCode == 4003) {
                    AppManager.getInstance().handleAuthError()
                } else {
                    showToast(error.errorMsg)
                }

            }
            1 -> {
                val entity = value as AIResponseEntity
                LogUtil.d("测试一下当前的论文标题重复率：${entity.response}")
                // keep only the rate before the percent sign, if it is a number
                if (entity.response.contains("%")) {
                    // For example, a reply of "35%" splits to "35". If isNumeric rejects the part
                    // before the sign, the rate is cleared.
                    activity.titleRepeatRate = entity.response.split("%")[0]
                    if (!isNumeric(activity.titleRepeatRate)) {
                        activity.titleRepeatRate = ""
                    }
                } else {
                    activity.titleRepeatRate = ""
                }
                val params: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
                params["question_id"] = activity.questionId
                // selectType 0 copies the typed text into fileContent, while 1 uses fileContent as
                // already set. In both cases empty content dismisses the dialog and stops without
                // sending, and other types send fileContent unchecked.
                when (activity.viewBinding.contentInputView.selectType) {
                    0 -> {
                        activity.fileContent = activity.viewBinding.contentInputView.text
                        if (activity.fileContent.isEmpty()) {
                            activity.loadingTextDialog.dismiss()
                            showToast("")
                            return Unit
                        }
                    }
                    1 -> {
                        if (activity.fileContent.isEmpty()) {
                            activity.loadingTextDialog.dismiss()
                            showToast("")
                            return Unit
                        }
                    }
                    else -> {

                    }
                }
                // The request carries the prompt built from fileContent, plus the title and the
                // rate taken from the previous step.
                params["type"] = "plagiarism"
                params["question"] = AIQuestionUtil().plagiarismCheck(activity.fileContent)
                params["thesisNameRate"] = activity.titleRepeatRate
                params["thesisName"] = activity.viewBinding.etThesisName.text.toString()
                val viewModel = activity.viewModel
                viewModel.request({ requestArticle(params) }, ThesisReduceRepeatCallback(viewModel, 2), ThesisReduceRepeatCallback(viewModel, 3))
            }
            2 -> {
                val entity = value as AIResponseEntity
                activity.loadingTextDialog.dismiss()
                var question = entity.question
                if (question.contains("")) {
                    question = question.split("")[1]
                }
                // The bundle passes the title, its rate, the question, the response and today's
                // date as yyyy-MM-dd to the plagiarism result screen.
                val bundle = Bundle()
                bundle.putString("thesisName", activity.viewBinding.etThesisName.text.toString())
                bundle.putString("thesisNameRate", activity.titleRepeatRate)
                bundle.putString("question", question)
                bundle.putString("response", entity.response)
                bundle.putString("time", TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")))
                activity.navigateToWithExtras(ThesisPlagiarismResultActivity::class.java, bundle)
            }
            else -> {
                val entity = value as AIResponseEntity
                // This branch closes the progress dialog rather than the loading text dialog, then
                // opens the topic result screen with jumpSource set to
                // THESIS_REDUCE_REPEAT_ACTIVITY.
                activity.dismissProgressDialog()
                val bundle = Bundle()
                bundle.putString("jumpSource", "THESIS_REDUCE_REPEAT_ACTIVITY")
                bundle.putString("thesisName", activity.viewBinding.etThesisName.text.toString())
                bundle.putString("response", entity.response)
                activity.navigateToWithExtras(ThesisTopicResultActivity::class.java, bundle)
            }
        }
        return Unit
    }
}
