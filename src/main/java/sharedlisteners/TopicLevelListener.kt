package sharedlisteners

import android.view.View
import com.tortatia.aithesiter.dialog.ThesisTopicDialog
import com.tortatia.aithesiter.utils.GeneralUtil
import listener.ClickListener

/** A level tap in the topic dialog closes the keyboard of whichever input has it. */
class TopicLevelListener(
    private val majorInput: View,
    private val dialog: ThesisTopicDialog,
    private val kind: Int,
    private val otherRequireInput: View
) : ClickListener {
    override fun onClick() {
        if (majorInput.isFocused) GeneralUtil.hideSoftKeyBoard(dialog.context, majorInput)
        if (otherRequireInput.isFocused) GeneralUtil.hideSoftKeyBoard(dialog.context, otherRequireInput)
    }
}
