package app.ui.dialog

import android.view.View
import com.tortatia.aithesiter.dialog.ThesisOptimizeDialog

/** Kinds 0 and 1 (the two 确定) hand the chosen degree, style and language to pendingTask and close; 2 (取消) closes. */
class OptimizeClickListener(val dialog: ThesisOptimizeDialog, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind != 2) dialog.pendingTask?.invoke(dialog.progressValue, dialog.styleName, dialog.languageName)
        dialog.dismiss()
    }
}
