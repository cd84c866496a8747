package parser

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/** The media type of a picked file's MIME text; null when the text is empty or not one. */
object MediaTypeParser {
    fun parse(mimeType: String): MediaType? = mimeType.toMediaTypeOrNull()
}
