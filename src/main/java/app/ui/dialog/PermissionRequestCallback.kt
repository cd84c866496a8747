package app.ui.dialog

/** The confirm button of a TextDialog. */
fun interface PermissionRequestCallback {
    fun onConfirm()
}
