package style

import android.widget.TextView

/** How a result text may be selected: only when [enabled]; the selection is marked in [secondaryColor]. */
class TextStyle {
    var primaryColor = 0
    var secondaryColor = 0
    var size = 0f
    var textView: TextView? = null
    var enabled = false
}

/** Applies [style] to its text view. */
class TextStyleRenderer(style: TextStyle) {
    init {
        style.textView?.setTextIsSelectable(style.enabled)
        style.textView?.highlightColor = style.secondaryColor
    }
}
