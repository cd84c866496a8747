package app.result

/**
 * Keeps the last touch point on a view, so that a popup can be shown where the user tapped.
 */
interface TouchPointHolder {
    var touchX: Int
    var touchY: Int
}
