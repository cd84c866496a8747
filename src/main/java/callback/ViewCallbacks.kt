package callback

/**
 * What the main tab bar and the paged list ask of their listener: the screen that owns them, and
 * the loading of one page of a list.
 */
interface ViewCallbacks {
    val owner: Any
        get() = this

    fun loadFilePage(page: Int) {}
}
