/*
 * Starts the VIP screen from the activity the stack manager reports as current, using one shared
 * instance.
 */
package vip

import android.content.Intent
import com.tortatia.aithesiter.activity.VipActivity
import manager.ActivityStackManager

/** Opens the VIP purchase over the current screen. */
class VipManager private constructor() {
    fun openVip() {
        // With no current activity, nothing is started.
        ActivityStackManager.getInstance().currentActivity()?.run {
            startActivity(Intent(this, VipActivity::class.java))
        }
    }

    companion object {
        private val instance = VipManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
