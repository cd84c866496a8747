package app.ui.dialog

import android.view.View
import com.tortatia.aithesiter.dialog.ThesisTopicDialog

/** The topic dialog's divider (kind 0) and close icon (kind 1) both close it. */
class TopicClickListener(private val dialog: ThesisTopicDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}
