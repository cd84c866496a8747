/*
 * Turns the outcome of the thesis outline request into UI on ThesisActivity. An instance with type
 * 0 handles an AppException, and any other type handles an AIResponseEntity. errorHandler and
 * resultHandler build fresh instances of each kind for the same activity. Both paths close the
 * progress dialog first.
 */
package com.tortatia.aithesiter.activity

import android.os.Bundle
import com.tortatia.aithesiter.activity.result.ThesisOutlineResultActivity
import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.ext.showToast
import com.tortatia.aithesiter.net.AppException
import com.tortatia.aithesiter.utils.GeneralUtil

class ThesisResultHandler(val activity: ThesisActivity, val type: Int) : (Any?) -> Unit {
    /** The screen's form: one handler for its errors (type 0), one for its result (type 1). */
    constructor(activity: ThesisActivity) : this(activity, 0)
    fun errorHandler() = ThesisResultHandler(activity, 0)
    fun resultHandler() = ThesisResultHandler(activity, 1)

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val e = value as AppException
                activity.dismissProgressDialog()
                // Code 4031 opens VipActivity, code 4003 starts one-key login, and any other code
                // shows the message as a toast.
                if (e.errCode == 4031) {
                    activity.navigateTo(VipActivity::class.java)
                } else if (e.errCode == 4003) {
                    manager.AppManager.getInstance().oneKeyLogin()
                } else {
                    e.errorMsg.showToast()
                }
            }
            else -> {
                val entity = value as AIResponseEntity
                activity.dismissProgressDialog()
                // The bundle carries the filtered response and the form's current values to
                // ThesisOutlineResultActivity.
                val bundle = Bundle()
                bundle.putString("jumpSource", "THESIS_ACTIVITY")
                // The response is passed through GeneralUtil.regularFilter before it is stored.
                bundle.putString("response", GeneralUtil.regularFilter(entity.response))
                bundle.putString("questionId", activity.questionId)
                bundle.putString("question", activity.question)
                if (activity.wordCount.contains("")) activity.wordCount =
                    activity.wordCount.substring(0, activity.wordCount.indexOf(""))
                // num is the wordCount string that ThesisSeekBarListener last wrote.
                bundle.putString("num", activity.wordCount)
                bundle.putString("majorName", activity.binding.etMajorName.text.toString())
                // education is the selector's currentSelect value at the moment the result
                // arrives.
                bundle.putString("education", activity.binding.educationSelect.currentSelect)
                activity.navigateToWithExtras(ThesisOutlineResultActivity::class.java, bundle)
            }
        }
    }
}
