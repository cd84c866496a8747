package helper

import android.content.Context
import textrender.RenderPlugins

/** The result screens' name for the answers' Markwon plugin (see RenderPlugins). */
object ContextHelper {
    fun createPlugin(context: Context) = RenderPlugins.create(context)
}
