package textrender

import android.content.Context
import io.noties.markwon.MarkwonPlugin
import io.noties.markwon.SoftBreakAddsNewLinePlugin

/** The Markwon plugin the AI answers are shown with: each line break of an answer stays a line break. */
object RenderPlugins {
    @Suppress("UNUSED_PARAMETER")
    fun create(context: Context): MarkwonPlugin = SoftBreakAddsNewLinePlugin.create()
}
