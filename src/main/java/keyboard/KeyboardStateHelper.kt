package keyboard

import android.app.Activity
import android.graphics.Rect

/** Watches the activity's visible window and calls [listener] when the soft keyboard closes. */
class KeyboardStateHelper(activity: Activity) {
    var listener: () -> Unit = {}
    private var open = false

    init {
        val root = activity.window.decorView
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val frame = Rect()
            root.getWindowVisibleDisplayFrame(frame)
            val nowOpen = root.height - frame.bottom > root.height / 4
            if (open && !nowOpen) listener()
            open = nowOpen
        }
    }
}
