package callback

import okhttp3.MultipartBody

/**
 * State one screen hands to the next outside the Intent: the page the main screen shows, and the
 * file parts a form hands to its result screen.
 */
object DataCache {
    /** Page of the main screen, counted from 0 (its tab bar counts from 1). */
    var currentTab = 0

    /** The file parts of the last form sent, a copy taken when they are handed on. */
    val files: MutableList<MultipartBody.Part> = ArrayList()

    fun setFileParts(parts: List<MultipartBody.Part>) {
        files.clear()
        files.addAll(parts)
    }

    /** Tick texts of the defence-time seek bar (its default is "5分钟"). */
    val timeLimits = arrayOf("5分钟", "10分钟", "15分钟", "20分钟")
}
