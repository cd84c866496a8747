/*
 * Handles the plagiarism screen's callbacks, and the type given at construction fixes which stage
 * an instance serves. Type 0 takes an AppException, closes the loading dialog and routes by error
 * code. Type 1 takes the title-repeat-rate response, stores the rate, checks the body text and
 * starts the full check through the view model. Type 2 starts the same check using a response's
 * text as content. Any other type opens the result screen with the collected fields. The value
 * casts are unchecked, so each instance must only receive its expected payload.
 */
package com.tortatia.aithesiter.activity

import android.os.Bundle
import com.blankj.utilcode.util.TimeUtils
import com.tortatia.aithesiter.activity.result.ThesisPlagiarismResultActivity
import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.ext.showToast
import com.tortatia.aithesiter.ext.isNumeric
import com.tortatia.aithesiter.net.AppException
import com.tortatia.aithesiter.utils.AIQuestionUtil
import com.tortatia.aithesiter.utils.LogUtil

class ThesisPlagiarismHandler(val activity: ThesisPlagiarismActivity, val type: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // The as cast throws ClassCastException if this instance is given anything other
                // than an AppException.
                val e = value as AppException
                activity.loadingTextDialog.dismiss()
                // Code 4031 opens VipActivity, code 4003 starts one-key login through AppManager,
                // and any other code shows the server's message as a toast.
                if (e.errCode == 4031) {
                    activity.navigateTo(VipActivity::class.java)
                } else if (e.errCode == 4003) {
                    manager.AppManager.getInstance().oneKeyLogin()
                } else {
                    e.errorMsg.showToast()
                }
            }
            1 -> {
                val entity = value as AIResponseEntity
                LogUtil.d("测试一下当前的论文标题重复率：" + entity.response)
                // The rate is the text before the first "%": a response of "35%" splits into
                // ["35", ""], so titleRepeatRate becomes "35".
                if (entity.response.contains("%")) {
                    //按照字符串中的“%”符号拆成数组
                    val result = entity.response.split("%")
                    //只取拆分后数组的第一个值，拿过来做详情里面的相似度
                    activity.titleRepeatRate = result[0]
                    // If isNumeric rejects that prefix, the rate is cleared so the check still
                    // runs without a title rate.
                    if (!activity.titleRepeatRate.isNumeric()) activity.titleRepeatRate = ""
                } else {
                    activity.titleRepeatRate = ""
                }
                val param = mutableMapOf<String, Any>()
                param["question_id"] = activity.questionId
                // With selectType 0, the typed text is copied into txtContent. With selectType 1,
                // txtContent must already be filled before this callback runs. In both cases empty
                // content closes the dialog and returns before any request is sent. Other
                // selectType values skip the check.
                when (activity.binding.contentInput.selectType) {
                    0 -> {
                        activity.txtContent = activity.binding.contentInput.text
                        if (activity.txtContent.isEmpty()) {
                            activity.loadingTextDialog.dismiss()
                            "".showToast()
                            return
                        }
                    }
                    1 -> {
                        if (activity.txtContent.isEmpty()) {
                        activity.loadingTextDialog.dismiss()
                        "".showToast()
                        return
                    }
                    }
                }
                param["type"] = "plagiarism"
                // question carries the prompt that AIQuestionUtil builds from the body text.
                // thesisNameRate may be empty when the title check returned no number.
                param["question"] = AIQuestionUtil().plagiarismCheck(activity.txtContent)
                param["thesisNameRate"] = activity.titleRepeatRate
                param["thesisName"] = activity.binding.etThesisName.text.toString()
                param["author"] = activity.binding.etAuthor.text.toString()
                activity.viewModel.checkPlagiarism(param)
            }
            // Sends the same keys as type 1, but the content comes from entity.response. There is
            // no empty-content check here, and the loading dialog is left open for the next stage.
            2 -> {
                val entity = value as AIResponseEntity
                val param = mutableMapOf<String, Any>()
                param["type"] = "plagiarism"
                param["question_id"] = activity.questionId
                param["thesisNameRate"] = activity.titleRepeatRate
                param["thesisName"] = activity.binding.etThesisName.text.toString()
                param["author"] = activity.binding.etAuthor.text.toString()
                param["question"] = AIQuestionUtil().plagiarismCheck(entity.response)
                activity.viewModel.checkPlagiarism(param)
            }
            else -> {
                val entity = value as AIResponseEntity
                // This is the final stage, so the loading dialog is closed before navigating away.
                activity.loadingTextDialog.dismiss()
                val quesTitle = if (entity.question.contains("")) {
                    entity.question.split("")[1]
                } else entity.question
                val bundle = Bundle()
                bundle.putString("thesisName", activity.binding.etThesisName.text.toString())
                bundle.putString("thesisNameRate", activity.titleRepeatRate)
                bundle.putString("author", activity.binding.etAuthor.text.toString())
                bundle.putString("question", quesTitle)
                bundle.putString("response", entity.response)
                // time is the current date, formatted yyyy-MM-dd.
                bundle.putString("time", TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")))
                activity.navigateToWithExtras(
                    ThesisPlagiarismResultActivity::class.java,
                    bundle
                )
            }
        }
    }
}
