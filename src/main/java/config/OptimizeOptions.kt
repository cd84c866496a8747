package config

/** Tick texts of the optimize dialog's seek bars: rewrite intensity, and word count (2000..8000). */
object OptimizeOptions {
    val OPTIMIZE_INTENSITY = arrayOf("弱", "中", "强")
    val OPTIMIZE_WORD = arrayOf("2000字", "4000字", "6000字", "8000字")
}
