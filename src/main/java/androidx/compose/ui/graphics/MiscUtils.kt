/*
 * Small free-standing helpers: string joining with StringBuilder chains, error logging through
 * android.util.Log, hash and float arithmetic, a ROM-name check and a resource-closing dispatcher.
 * The functions share no state and none calls another, so they can be used in any order. The
 * builder variants that take a StringBuilder receiver or parameter append into the caller's
 * builder, which keeps the added text after the call.
 */
package androidx.compose.ui.graphics

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.RomUtils
import com.tortatia.aithesiter.entity.EducationalLevelEntity

import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

/**
 * Adds the new entry at the end of the list and does not check for an existing entry with the same
 * name.
 */
fun addEducationalLevel(name: String, list: ArrayList<EducationalLevelEntity>, checked: Boolean) {
    list.add(EducationalLevelEntity(name, checked))
}

fun StringBuilder.appendAll(
    first: String,
    second: String,
    third: String,
    fourth: String
) {
    // Returns nothing, so the caller reads the joined text from the builder afterwards.
    this.append(first).append(second).append(third).append(fourth)
}

fun StringBuilder.appendFour(
    first: String,
    second: String,
    third: String,
    fourth: String
): String {
    // Returns the whole builder content, including anything it held before; a builder holding "x"
    // plus "a", "b", "c", "d" gives "xabcd".
    return this.append(first).append(second).append(third).append(fourth).toString()
}

fun StringBuilder.appendThree(first: String, second: String, third: String): String {
    // The receiver keeps the three appended strings after the call.
    return this.append(first).append(second).append(third).toString()
}

fun StringBuilder.appendTwo(first: String, second: String): String {
    return this.append(first).append(second).toString()
}

fun String.concatFive(a: String, b: String, c: String, d: String): String {
    // The receiver comes first, so "a".concatFive("b", "c", "d", "e") gives "abcde".
    return StringBuilder(this).append(a).append(b).append(c).append(d).toString()
}

fun String.concatFour(a: String, b: String, c: String): String {
    return StringBuilder(this).append(a).append(b).append(c).toString()
}

fun String.concatThree(a: String, b: String): String {
    return this + a + b
}

fun String.concatLong(suffix: String, value: Long): String {
    // The number goes before the suffix, so "id=".concatLong("ms", 5L) gives "id=5ms".
    return StringBuilder(this).append(value).append(suffix).toString()
}

fun String.concatTwo(other: String): String {
    return StringBuilder(this).append(other).toString()
}

fun concatInts(first: Int, second: Int, prefix: String, separator: String): String {
    // The parts are laid out as prefix, first, separator, second, so concatInts(3, 4, "(", ",")
    // gives "(3,4".
    return StringBuilder(prefix).append(first).append(separator).append(second).toString()
}

/** Cuts [startIndex] characters from the front and [endCount] characters from the end. */
fun String.trimEnds(endCount: Int, startIndex: Int): String {
    // substring throws if either count is negative or startIndex is past length - endCount;
    // "abcdef".trimEnds(1, 2) calls substring(2, 5) and returns "cde".
    return substring(startIndex, length - endCount)
}

fun String.newBuilderFive(
    second: String,
    third: String,
    fourth: String,
    fifth: String
): StringBuilder {
    // Returns the builder itself rather than a String, so the caller can keep appending.
    return StringBuilder(this).append(second).append(third).append(fourth).append(fifth)
}

fun newBuilderPair(first: String, second: String): StringBuilder {
    return StringBuilder().append(first).append(second)
}

fun String.logException(e: Exception, tag: String) {
    // The exception's toString text follows the receiver directly, with no separator.
    android.util.Log.e(tag, StringBuilder(this).append(e).toString())
}

fun String.logThrowable(tag: String, e: Throwable) {
    android.util.Log.e(tag, StringBuilder(this).append(e).toString())
}

fun String.concatFragment(item: Fragment, suffix: String): String {
    return StringBuilder(this).append(item).append(suffix).toString()
}

fun appendClassName(item: Class<*>, builder: StringBuilder, suffix: String): String {
    // Class.name gives the fully qualified name, which is written into the caller's builder.
    return builder.append(item.name).append(suffix).toString()
}

fun concatObject(value: Any?, prefix: String): String {
    // A null value is appended as the text "null".
    return StringBuilder(prefix).append(value).toString()
}

fun String.hashMix(a: Int, b: Int): Int {
    // Int arithmetic wraps on overflow without error; a hash of 10 with a = 1 and b = 31 gives
    // 341.
    return (hashCode() + a) * b
}

fun List<*>.hashMix(a: Int, b: Int): Int {
    return (hashCode() + a) * b
}

fun Float.scaleDifference(factor: Float, base: Float, scale: Float): Float {
    // With receiver 2, factor 3, base 10 and scale 0.5 the result is (10 - 6) * 0.5 = 2.
    return (base - this * factor) * scale
}

fun String.isCurrentRom(): Boolean {
    // Exact, case-sensitive match against the ROM name that RomUtils reports.
    return this == RomUtils.getRomInfo().getName()
}

fun closeResource(autoCloseable: AutoCloseable) {
    when (autoCloseable) {
        is AutoCloseable -> autoCloseable.close()
        is ExecutorService ->
            if (autoCloseable != ForkJoinPool.commonPool()) {
                var terminated = autoCloseable.isTerminated
                if (!terminated) {
                    autoCloseable.shutdown()
                    var interrupted = false
                    while (!terminated) {
                        try {
                            terminated = autoCloseable.awaitTermination(1, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            if (!interrupted) {
                                autoCloseable.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
        is TypedArray -> autoCloseable.recycle()
        is MediaMetadataRetriever -> autoCloseable.release()
        is MediaDrm -> autoCloseable.release()
        else -> throw IllegalArgumentException()
    }
}
