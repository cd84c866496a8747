/*
 * Yields one directory level on demand: the first next() lists the root, then calls return each
 * direct child in listing order, then the root, then always null.
 */
package app.files.walk

import java.io.File

// Returns the children of the directory first and the directory itself last.
public class BottomUpFileWalker public constructor(
    public val context: WalkState,
    root: File,
) : FileWalker(root) {
    public var rootVisited: Boolean = false
    public var children: Array<File>? = null
    public var index: Int = 0
    public var listingFailed: Boolean = false

    override fun next(): File? {
        if (!listingFailed && children == null) {
            val listing: Array<File>? = root.listFiles()
            children = listing
            if (listing == null) {
                // A null listing is remembered so it is never retried; the walk then yields just
                // the root.
                listingFailed = true
            }
        }
        val children: Array<out File>? = children
        if (children != null && index < children.size) {
            return children[index++]
        }
        if (!rootVisited) {
            rootVisited = true
            return root
        }
        return null
    }
}
