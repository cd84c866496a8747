package listener

/**
 * Told when the switch of a TitleView is turned on or off.
 */
fun interface SwitchChangeListener {
    fun onSwitchChanged(isChecked: Boolean)
}
