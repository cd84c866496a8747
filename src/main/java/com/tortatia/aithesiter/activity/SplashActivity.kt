/*
 * Picks the first screen. On a first start it shows the consent dialog, whose actions go through
 * ActionHandler kind 3; otherwise it opens the main screen and closes itself.
 */
package com.tortatia.aithesiter.activity

import android.view.View
import app.handlers.ActionHandler
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.databinding.ActivitySplashBinding
import com.tortatia.aithesiter.dialog.SplashDialog
import com.tortatia.aithesiter.utils.SPUtil
import com.tortatia.aithesiter.viewModel.SplashActivityViewModel

/** The launcher: asks for consent on a first start (SplashDialog), else opens the main screen. */
class SplashActivity : BaseViewModelActivity<SplashActivityViewModel, ActivitySplashBinding>() {
    /**
     * Stays null when the app is not on its first start.
     */
    var agreementDialog: SplashDialog? = null

    override fun getLayoutId() = R.layout.activity_splash

    override fun initSelfConfig() = hideTitleBar()

    override fun initData() {
        if (SPUtil.getIsFirstStartApp()) {
            agreementDialog = SplashDialog(this).apply {
                actionHandler = ActionHandler(this@SplashActivity, 3)
                show()
            }
        } else {
            navigateTo(MainActivity::class.java)
            // Finishing removes the splash from the back stack, so going back from the main screen
            // does not return here.
            finish()
        }
    }

    override fun initListener() {}

    override fun singeClick(view: View?) {}

    override fun normalClick(view: View?) {}
}
