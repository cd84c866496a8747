/*
 * Collects unrelated static helpers in one object: it builds a DeviceInfo from an ID held by
 * DeviceIdStore, hashes text to SHA-1 hex, runs Adler-32 over a DeviceInfo, captures stack traces,
 * removes a stored setting, logs a task line, formats durations, looks up annotations, loads
 * classes and starts a coroutine that reports failure to its completion. Only getDeviceInfo uses
 * the lock field and the DeviceIdStore singleton. It creates the store lazily under two locks and
 * calls computeChecksum on the object it builds. The other helpers keep no state between calls and
 * can be used in any order.
 */
package app.deviceinfo

import android.content.Context
import android.os.Environment
import androidx.compose.ui.graphics.g_2
import device.DeviceInfo
import kotlin.collections.n0
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.e
import kotlin.reflect.jvm.internal.impl.load.kotlin.j_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.o_2
import media.MediaTypeParser
import storage.StorageUtils
import util.StringUtils
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.zip.Adler32

object DeviceInfoHelper {
    @JvmField
    var deviceInfo: DeviceInfo? = null

    /**
     * Serializes whole getDeviceInfo calls, so store creation, the ID read and DeviceInfo building
     * happen for one caller at a time.
     */
    @JvmField
    val lock = Any()

    @JvmStatic
    fun getDeviceInfo(context: Context?): DeviceInfo? {
        // A null context returns null without touching the store.
        if (context != null) {
            synchronized(lock) {
                if (DeviceIdStore.instance == null) {
                    synchronized(DeviceIdStore.lock) {
                        // Checked again under DeviceIdStore.lock so only one store is created and
                        // init() runs once. The instance is assigned before init() is called on
                        // it.
                        if (DeviceIdStore.instance == null) {
                            DeviceIdStore(context).also { DeviceIdStore.instance = it }.init()
                        }
                    }
                }
                val store = DeviceIdStore.instance
                // Under the store's own monitor, the cached ID is used when set, otherwise
                // readId() supplies it. A null or empty result makes the method return null.
                val storedId = synchronized(store!!) {
                    store.cachedId ?: store.readId()
                }
                if (!StringUtils.isEmpty(storedId)) {
                    // Drop a trailing line break from the stored value
                    val value = if (storedId!!.endsWith("\n")) storedId.substring(0, storedId.length - 1) else storedId
                    // All five fields are cleared first and then filled: primaryId and secondaryId
                    // share one n0.b() value, timestamp is the current epoch milliseconds, extraId
                    // stays empty and storedId holds the trimmed ID.
                    val info = DeviceInfo()
                    info.primaryId = ""
                    info.extraId = ""
                    info.secondaryId = ""
                    info.storedId = ""
                    info.timestamp = 0L
                    val currentTimeMillis = System.currentTimeMillis()
                    info.secondaryId = n0.b()
                    info.primaryId = info.secondaryId
                    info.timestamp = currentTimeMillis
                    info.extraId = ""
                    info.storedId = value
                    // Runs last because it reads all five fields set above.
                    computeChecksum(info)
                    return info
                }
            }
        }
        return null
    }

    @JvmStatic
    fun sha1Hex(input: String?): String? {
        // Empty input returns null. Any failure while hashing, such as an unsupported charset or
        // algorithm, also returns null instead of throwing.
        try {
            if (MediaTypeParser.isEmpty(input)) {
                return null
            }
            val digest = MessageDigest.getInstance("SHA-1")
            digest.update(input!!.toByteArray(charset("UTF-8")))
            val bytes = digest.digest()
            val builder = StringBuilder()
            for (i in bytes.indices) {
                // Each of the 20 digest bytes becomes two lowercase hex digits, for 40 characters
                // in all. A negative byte such as -1 prints as "ff", not "-1".
                builder.append(String.format("%02x", bytes[i]))
            }
            return builder.toString()
        } catch (exception: Exception) {
            return null
        }
    }

    // The checksum is computed but not kept
    @JvmStatic
    fun computeChecksum(info: DeviceInfo) {
        // Joins storedId, secondaryId, timestamp, extraId and primaryId in that order. A null
        // field is added as the text "null".
        val text = (info.storedId as String?) + (info.secondaryId as String?) + info.timestamp + (info.extraId as String?) + (info.primaryId as String?)
        if (!StringUtils.isEmpty(text)) {
            val adler = Adler32()
            adler.reset()
            // The bytes come from the platform default charset, not a fixed one.
            adler.update(text.toByteArray(Charset.defaultCharset()))
            adler.value
        }
    }

    @JvmStatic
    fun dumpStackTrace(throwable: Throwable?) {
        try {
            val writer = StringWriter()
            // A null throwable prints nothing, which leaves an empty string. Any Throwable raised
            // while printing is swallowed.
            throwable?.printStackTrace(PrintWriter(writer))
            writer.toString()
        } catch (ignored: Throwable) {
        }
    }

    // Clears the system property and deletes the matching file under .SystemConfig on external storage
    @JvmStatic
    fun removeValue(key: String?): String? {
        try {
            // A null key makes clearProperty throw NullPointerException and an empty key throws
            // IllegalArgumentException. Both are swallowed so the file step still runs.
            System.clearProperty(key)
        } catch (ignored: Throwable) {
        }
        // The empty starting value is returned only when the file existed and delete() was called.
        // Storage that is not writable, a missing file or an exception sets the result to null.
        var result: String? = ""
        if (MediaTypeParser.isEmpty("")) {
            val path = g_2.p(StringBuilder(".SystemConfig"), File.separator, key)
            try {
                if (StorageUtils.isExternalStorageWritable()) {
                    val absolutePath = Environment.getExternalStorageDirectory().absolutePath
                    val file = File(absolutePath, path)
                    if (file.exists()) {
                        file.delete()
                        return result
                    }
                }
            } catch (ignored: Exception) {
            }
            result = null
        }
        return result
    }

    @JvmStatic
    fun logTask(task: j5.a_2, queue: j5.c, message: String) {
        // %-22s left-justifies the message and pads it to 22 characters, so the text after the
        // colon lines up across entries. Longer messages are not cut.
        j5.d_2.j.fine(queue.b_3 + " " + String.format("%-22s", message) + ": " + task.a_5)
    }

    @JvmStatic
    fun boxTypeIfNeeded(possiblyPrimitiveType: Any, needBoxedType: Boolean): Any? {
        var type: Any? = possiblyPrimitiveType
        // With needBoxedType false the argument comes back unchanged. Otherwise it must be an o_2
        // or the cast throws ClassCastException, and it is replaced only when it is an n whose i
        // is non-null.
        if (needBoxedType) {
            type = type as o_2
            if (type is kotlin.reflect.jvm.internal.impl.load.kotlin.n) {
                val primitiveType = type.i
                if (primitiveType != null) {
                    val internalName = p4.b.c(primitiveType.f()).e()
                    type = j_2.b(internalName)
                }
            }
        }
        return type
    }

    @JvmStatic
    fun findAnnotation(annotations: Array<Annotation>, fqName: m4.c): e? {
        var annotation: Annotation? = null
        // Stops at the first annotation whose computed name equals fqName. An empty array or no
        // match returns null.
        for (candidate in annotations) {
            if (d_2.a(q.a_2.x(q.a_2.w(candidate))).b() == fqName) {
                annotation = candidate
                break
            }
        }
        if (annotation != null) {
            return e(annotation)
        }
        return null
    }

    @JvmStatic
    fun formatDuration(ns: Long): String {
        // Rounds half away from zero: positive values add half a unit before integer division and
        // negative values subtract it. The thresholds sit at 999.5 of the smaller unit so a value
        // that would round to 1000 moves to the next unit. For example 999_499 ns gives 999 µs,
        // 999_500 ns gives (999_500 + 500_000) / 1_000_000 = 1 ms, and 0 gives 0 µs.
        val text = when {
            // Seconds carry a trailing space so all three unit labels take the same width.
            ns <= -999_500_000L -> ((ns - 500_000_000) / 1_000_000_000).toString() + " s "
            ns <= -999_500L -> ((ns - 500_000) / 1_000_000).toString() + " ms"
            ns <= 0L -> ((ns - 500) / 1000).toString() + " µs"
            ns < 999_500L -> ((ns + 500) / 1000).toString() + " µs"
            ns < 999_500_000L -> ((ns + 500_000) / 1_000_000).toString() + " ms"
            else -> ((ns + 500_000_000) / 1_000_000_000).toString() + " s "
        }
        // %6s right-aligns to at least six characters, so "2 ms" becomes "  2 ms". Longer text is
        // not truncated.
        return String.format("%6s", text)
    }

    @JvmStatic
    fun getAnnotations(annotations: Array<Annotation>): ArrayList<e> {
        // The list is presized to the array length, and each annotation is wrapped in e in array
        // order. An empty array gives an empty list.
        val list = ArrayList<e>(annotations.size)
        for (annotation in annotations) {
            list.add(e(annotation))
        }
        return list
    }

    @JvmStatic
    fun startCoroutineCancellable(block: o3.n, receiver: kotlinx.coroutines.a_2<*>, completion: kotlinx.coroutines.a_2<*>) {
        // If starting throws, the completion is resumed with the failure before the throwable is
        // rethrown, so both the continuation and the caller see the error.
        try {
            f5.a_2.h(u3.h0_2.p(u3.h0_2.h(receiver, completion, block)), c3.s_2.a)
        } catch (throwable: Throwable) {
            completion.resumeWith(Result.failure(throwable))
            throw throwable
        }
    }

    @JvmStatic
    fun tryLoadClass(loader: ClassLoader?, fqName: String): Class<*>? {
        try {
            // Passing false skips static initialization of the class, and a null loader means the
            // bootstrap loader. Only ClassNotFoundException turns into null, so linkage errors
            // still propagate.
            return Class.forName(fqName, false, loader)
        } catch (exception: ClassNotFoundException) {
            return null
        }
    }

}
