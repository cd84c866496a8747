/*
 * Yields one directory level on demand: the first next() returns the root, later calls list its
 * direct children when first needed and return them in order, then null.
 */
package app.files.walk

import java.io.File

// Returns the directory itself first and then its children.
public class TopDownFileWalker public constructor(
    public val context: WalkState,
    root: File,
) : FileWalker(root) {
    public var rootVisited: Boolean = false
    public var children: Array<File>? = null
    public var index: Int = 0

    override fun next(): File? {
        if (!rootVisited) {
            rootVisited = true
            return root
        }
        val children: Array<out File>? = children
        if (children != null && index >= children.size) {
            return null
        }
        if (children == null) {
            this.children = root.listFiles()
            val children: Array<out File>? = this.children
            // A null or empty listing ends the walk; a null one leaves children unset, so the next
            // call lists again.
            if (children == null || children.size == 0) {
                return null
            }
        }
        val files: Array<out File> = this.children!!
        return files[index++]
    }
}
