package app.thesis.result

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * Takes away the see-through view that lay over the screen while the popup was open.
 */
class PopupDismissListener(private val rootView: View, private val shadowView: View, private val kind: Int) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        (rootView as ViewGroup).removeView(shadowView)
    }
}
