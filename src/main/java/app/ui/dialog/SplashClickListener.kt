package app.ui.dialog

import android.content.Intent
import android.view.View
import com.tortatia.aithesiter.activity.MainActivity
import com.tortatia.aithesiter.activity.SplashActivity
import com.tortatia.aithesiter.dialog.SplashDialog
import com.tortatia.aithesiter.utils.SPUtil
import manager.AppManager

/**
 * Type 0 accepts: it marks first start done, initializes the app, opens MainActivity and finishes
 * the splash. Any other type only finishes the splash. The handler's target must be a SplashActivity
 * or the cast throws.
 */
class SplashClickListener(
    @JvmField val dialog: SplashDialog,
    @JvmField val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                dialog.actionHandler?.run {
                    // 这里执行启动App的逻辑
                    SPUtil.putIsFirstStartApp(false) // 首次进入App标记
                    AppManager.getInstance().initialize() // 初始化App
                    (target as SplashActivity).run {
                        // 跳转主界面
                        startActivity(Intent(this, MainActivity::class.java))
                        // agreementDialog must be non-null here.
                        agreementDialog!!.dismiss()
                        finish()
                    }
                }
            }
            else -> {
                dialog.actionHandler?.run {
                    // 这里执行直接退出App的逻辑
                    (target as SplashActivity).finish()
                }
                dialog.dismiss()
            }
        }
    }
}
