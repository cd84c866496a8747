/*
 * Keeps the dialog's two pay checkboxes exclusive: action 0 serves the wx box, any other the ali
 * box, and checking one unchecks the other and stores its type in payType.
 */
package app.ui.dialog

import android.widget.CompoundButton
import com.tortatia.aithesiter.dialog.VIPBackTipDialog

// Keeps the two pay options mutually exclusive and remembers the chosen one.
class VipBackTipCheckedListener(val dialog: VIPBackTipDialog,val action:Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when(action){
            0 -> {
                VIPBackTipDialog.defaultValue
                if (isChecked) {
                    // Unchecking triggers the other box's listener with false, which changes
                    // nothing, so payType keeps the last checked option.
                    dialog.aliPayCheckBox?.isChecked = false
                    dialog.payType = "wx"
                }
            }
            else -> {
                VIPBackTipDialog.defaultValue
                if (isChecked) {
                    dialog.wxPayCheckBox?.isChecked = false
                    dialog.payType = "ali"
                }
            }
        }
    }
}
