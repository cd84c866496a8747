package constants

/** Tick labels of the thesis form's seek bars. */
object SeekBarTicks {
    /** Repeat-rate limit, seven ticks. */
    val REPEAT_RATE = arrayOf("10%", "15%", "20%", "25%", "30%", "35%", "40%")

    /** Word count, four ticks from 8000 to 20000. */
    val WORD_COUNT = arrayOf("8000字", "12000字", "16000字", "20000字")
}
