package manager

import android.app.Activity
import android.content.Context
import app.handlers.ActionHandler
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.activity.LoginActivity
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.base.TaggedMessage
import com.tortatia.aithesiter.dialog.LoadingDialog
import com.tortatia.aithesiter.utils.Tos
import com.umeng.commonsdk.UMConfigure
import org.greenrobot.eventbus.EventBus

/**
 * App-wide actions: the SDK start after consent, the one-tap login, the session expiry and the
 * customer service.
 */
class AppManager private constructor() {
    /** The main screen, which a session expiry leaves open. */
    var mainActivity: Activity? = null

    var mAlicomAuthHelper: PhoneNumberAuthHelper? = null

    /** Starts the vendor SDKs (run once the user agreed to the privacy policy). */
    fun initialize() {
        val app = App.instance
        // Null key and channel: Umeng reads them from the manifest's meta-data.
        UMConfigure.init(app, null, null, UMConfigure.DEVICE_TYPE_PHONE, null)
        if (mAlicomAuthHelper == null) {
            mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(app, ActionHandler(app, 0))
        }
    }

    /**
     * One-tap login: asks the number-auth SDK for a token. Its answer goes to ActionHandler, which
     * logs in with the token or, when none comes, opens the SMS login over the current screen.
     */
    fun oneKeyLogin() {
        if (mAlicomAuthHelper == null) initialize()
        val app = App.instance
        val activity = ActivityStackManager.getInstance().currentActivity()
        app.currentContext = activity
        // The login screen itself shows its own loading, which the token's answer closes, and
        // opens no second login screen.
        if (activity is LoginActivity) {
            app.loginPageCount = 2
            app.loadingDialog = activity.mLoadingDialog
        } else {
            app.loginPageCount = 1
            app.loadingDialog = activity?.let { LoadingDialog(it) }?.apply { show() }
        }
        mAlicomAuthHelper?.setAuthListener(ActionHandler(app, 0))
        mAlicomAuthHelper?.getLoginToken(activity ?: app, 5000)
    }

    /**
     * The session expired (error 4003): the stored login is dropped (LOGIN_OUT), every screen but
     * the main one closes and the login opens.
     */
    fun handleAuthError() {
        EventBus.getDefault().post(TaggedMessage("LOGIN_OUT", ""))
        ActivityStackManager.getInstance().activities.filter { it !== mainActivity }.forEach { it.finish() }
        oneKeyLogin()
    }

    /** The customer service on WeChat: opens the WeChat app, if there is one. */
    fun openCustomerService() {
        val context = getAppContext()
        val wechat = context.packageManager.getLaunchIntentForPackage("com.tencent.mm")
        if (wechat != null) {
            context.startActivity(wechat)
        } else {
            Tos.showToastShort(context.getString(R.string.wechat_not_install))
        }
    }

    companion object {
        private val manager by lazy { AppManager() }

        @JvmStatic
        fun getInstance() = manager

        @JvmStatic
        fun getAppContext(): Context = App.instance
    }
}
