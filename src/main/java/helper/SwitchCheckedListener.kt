package helper

import android.widget.CompoundButton

/** The switch of a Mine menu row; no row of the menu shows one, so a change has nothing to update. */
class SwitchCheckedListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {}
}
