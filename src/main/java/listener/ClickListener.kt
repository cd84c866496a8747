package listener

/**
 * Told when a level of an EducationalLevelList is clicked, before the selection changes.
 */
fun interface ClickListener {
    fun onClick()
}
