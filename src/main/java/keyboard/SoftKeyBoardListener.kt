package keyboard

import android.app.Activity
import com.tortatia.aithesiter.widget.seekbar.OnSeekBarActionListener

/** When the soft keyboard closes, [listener] dismisses its seek bars' indicator popups and resets them. */
class SoftKeyBoardListener(activity: Activity) {
    var listener: OnSeekBarActionListener? = null

    init {
        KeyboardStateHelper(activity).listener = { listener?.dismissPopups(); listener?.resetSeekBars() }
    }
}
