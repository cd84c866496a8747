package listener

/**
 * Told which tab of a thesis file tab view was clicked: 0 the text tab, 1 the upload tab.
 */
fun interface FileTabListener {
    fun onTabClick(index: Int)
}
