/*
 * Validates the topic dialog's inputs on click and opens the result screen with a generated
 * question. Keyboards are hidden first, then an empty subject stops with a toast; otherwise the
 * subject, the selected level and the keyword go to AIQuestionUtil and the result travels as the
 * question extra.
 */
package app.ui.dialog

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.tortatia.aithesiter.activity.result.ThesisTopicResultActivity
import com.tortatia.aithesiter.dialog.ThesisTopicDialog
import com.tortatia.aithesiter.ext.toast
import com.tortatia.aithesiter.utils.AIQuestionUtil
import com.tortatia.aithesiter.utils.GeneralUtil
import com.tortatia.aithesiter.widget.EducationalLevelList
import kotlin.jvm.internal.Ref

// The views are read through references so that the current ones are used at click time.
class ThesisTopicClickListener(
    val subjectInput: Ref.ObjectRef<AppCompatEditText>,
    val dialog: ThesisTopicDialog,
    val keywordInput: Ref.ObjectRef<AppCompatEditText>,
    val levelList: Ref.ObjectRef<EducationalLevelList>
) : View.OnClickListener {
    /** The dialog hands over its views themselves. */
    constructor(subject: View, dialog: ThesisTopicDialog, keyword: View, level: View) : this(ref(subject), dialog, ref(keyword), ref(level))

    /**
     * The cast is unchecked, so a view of the wrong type fails only when onClick first reads it as
     * its declared type.
     */
    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun <T> ref(view: View) = Ref.ObjectRef<T>().apply { element = view as T }
    }

    override fun onClick(v: View?) {
        if (subjectInput.element.isFocused) {
            GeneralUtil.hideSoftKeyBoard(dialog.context, subjectInput.element)
        }
        if (keywordInput.element.isFocused) {
            GeneralUtil.hideSoftKeyBoard(dialog.context, keywordInput.element)
        }
        // Only empty text is rejected, so spaces pass; the keyword is never checked.
        if (TextUtils.isEmpty(subjectInput.element.text)) {
            "请输入专业学科名称".toast()
            return
        }
        // The dialog stays open; nothing here dismisses it.
        dialog.context.startActivity(Intent(dialog.context, ThesisTopicResultActivity::class.java).apply {
            putExtra(
                "jumpSource",
                "THESIS_TOPIC_ACTIVITY"
            )
            putExtra(
                "question", AIQuestionUtil().thesisTopic(
                    subjectInput.element.text.toString(),
                    levelList.element.currentSelect,
                    keywordInput.element.text.toString()
                )
            )
        })
    }

}
