/*
 * Wraps a version number with a strict flag and decides whether metadata of this version can be
 * read against a language-derived version, comparing only major and minor.
 */
package app.metadata

import version.SemanticVersion

class MetadataVersion(
    versionArray: IntArray,
    val strict: Boolean
) : SemanticVersion(*versionArray) {

    companion object {
        val VERSION_1_9_0 = MetadataVersion(intArrayOf(1, 9, 0), false)
        /**
         * With the base at 1.9 this resolves to 2.0.0; otherwise it would be the next minor.
         */
        val NEXT_VERSION: MetadataVersion = if (VERSION_1_9_0.minor == 9 && VERSION_1_9_0.major == 1) MetadataVersion(
            intArrayOf(2, 0, 0),
            false
        ) else MetadataVersion(intArrayOf(VERSION_1_9_0.major, VERSION_1_9_0.minor + 1, 0), false)

        init {
            MetadataVersion(intArrayOf(), false)
        }
    }

    // Compatible when this version is valid and not newer than the given one,
    // raised to at least the highest version this build can read.
    fun isCompatibleWith(metadataVersionFromLanguageVersion: MetadataVersion): Boolean {
        var other = metadataVersionFromLanguageVersion
        var target = VERSION_1_9_0
        if (major == 2 && minor == 0 && target.major == 1 && target.minor == 8) {
            return true
        }
        if (!strict) {
            target = NEXT_VERSION
        }
        // Raises the other version to the floor; e.g. for 1.8, non-strict makes it 2.0 and strict
        // makes it 1.9.
        if (target.major > other.major || target.major >= other.major && target.minor > other.minor) {
            other = target
        }
        if (major == 1 && minor == 0 || major == 0) {
            return false
        }
        // So 2.0 passes against 1.8 only when not strict.
        return !(major > other.major || major >= other.major && minor > other.minor)
    }
}
