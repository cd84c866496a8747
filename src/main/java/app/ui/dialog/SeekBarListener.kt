/*
 * Feeds an IndicatorSeekBar's movement into ThesisOptimizeDialog.progressValue. Type 0 stores the
 * tick label, and any other type stores the numeric progress followed by 字. Each onSeeking call
 * first logs every SeekParams field under the tag Log-App-Project. Touch start does nothing, and
 * touch stop only logs the final progress for types other than 0.
 */
package app.ui.dialog

import android.util.Log
import com.tortatia.aithesiter.dialog.ThesisOptimizeDialog
import com.tortatia.aithesiter.widget.seekbar.IndicatorSeekBar
import com.tortatia.aithesiter.widget.seekbar.OnSeekChangeListener
import com.tortatia.aithesiter.widget.seekbar.SeekParams

class SeekBarListener(
    @JvmField val dialog: ThesisOptimizeDialog,
    @JvmField val type: Int
) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams) {
        when(type) {
            0 -> {
                Log.i("Log-App-Project", "seekBar:" + seekParams.seekBar)
                Log.i("Log-App-Project", "progress:" + seekParams.progress)
                Log.i("Log-App-Project", "progressFloat:" + seekParams.progressFloat)
                Log.i("Log-App-Project", "fromUser:" + seekParams.fromUser)
                Log.i("Log-App-Project", "thumbPosition:" + seekParams.thumbPosition)
                Log.i("Log-App-Project", "tickText:" + seekParams.tickText)

                // The label under the thumb is stored as it is, with no unit added.
                dialog.progressValue = seekParams.tickText
            }
            else -> {
                Log.i("Log-App-Project", "seekBar:" + seekParams.seekBar)
                Log.i("Log-App-Project", "progress:" + seekParams.progress)
                Log.i("Log-App-Project", "progressFloat:" + seekParams.progressFloat)
                Log.i("Log-App-Project", "fromUser:" + seekParams.fromUser)
                Log.i("Log-App-Project", "thumbPosition:" + seekParams.thumbPosition)
                Log.i("Log-App-Project", "tickText:" + seekParams.tickText)

                // The raw progress gets 字 appended, so progress 800 gives "800字".
                dialog.progressValue = seekParams.progress.toString() + "字"
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
    }

    /**
     * progressValue is already current from onSeeking, so ending a drag only logs for types other
     * than 0.
     */
    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
        when(type) {
            0 -> {

            }
            else -> {
                Log.i("Log-App-Project", "stopProgress:" + seekBar.progress)
            }
        }
    }

}
