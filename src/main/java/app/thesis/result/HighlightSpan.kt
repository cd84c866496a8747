/*
 * A clickable text span that keeps the superclass drawing state, then replaces the text color with
 * a fixed hex color.
 */
package app.thesis.result

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class HighlightSpan : ClickableSpan() {

    override fun onClick(widget: View) {
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#EF3B3B")
    }

}
