package callback

import listener.ClickListener
import listener.FileTabListener
import listener.SwitchChangeListener

/** A form's callback for its level list, file tabs and switch (kinds of one class, as AssignmentCallback). */
interface ActionCallback

/** A click on a form's level list or on a tab of its file tab view. */
interface EventCallback : ClickListener, FileTabListener {
    fun onEvent()

    override fun onClick() = onEvent()

    override fun onTabClick(index: Int) = onEvent()
}

/** A form's switch turned on (visible) or off. */
interface StateCallback : SwitchChangeListener {
    fun onStateChanged(visible: Boolean)

    override fun onSwitchChanged(isChecked: Boolean) = onStateChanged(isChecked)
}
