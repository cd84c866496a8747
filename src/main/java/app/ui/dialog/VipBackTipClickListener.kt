/*
 * Handles the two buttons of the back-tip dialog over the VIP screen reached through the dialog's
 * order task: action 0 returns result 206 and finishes that activity, any other copies payType
 * into the fragment's view model and taps the open-VIP button. Both dismiss the dialog, even when
 * no order task is set.
 */
package app.ui.dialog

import android.text.TextUtils
import android.view.View
import com.tortatia.aithesiter.activity.VipActivity
import com.tortatia.aithesiter.dialog.VIPBackTipDialog

// Action 0 leaves the VIP page; any other action pays with the selected channel.
class VipBackTipClickListener(
    val dialog: VIPBackTipDialog,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0 -> {
                dialog.orderTask?.apply {
                    (target as VipActivity).apply {
                        setResult(206)
                        finish()
                    }
                }
                dialog.dismiss()
            }
            else -> {
                dialog.orderTask?.apply {
                    // Any payType but exactly wx, null included, selects ali.
                    if(TextUtils.equals(dialog.payType,"wx")){
                        (target as VipActivity).vipFragment?.apply {
                            viewModel.payChannel.set("wx")
                        }
                    }else{
                        (target as VipActivity).vipFragment?.apply {
                            viewModel.payChannel.set("ali")
                        }
                    }
                    (target as VipActivity).vipFragment?.apply {
                        // If the fragment is absent, the channel is not set and no click happens.
                        binding.btnOpenVip.callOnClick()
                    }
                }
                dialog.dismiss()
            }
        }
    }
}
