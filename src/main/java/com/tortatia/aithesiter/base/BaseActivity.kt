/*
 * Provides shared behaviour for the app's activities. On creation it registers with
 * ActivityStackManager, builds the loading, text and progress dialogs, and sets up a result
 * launcher that routes results to onRequestResult using a request code carried as an intent extra.
 * EventBus registration happens in onStart, and eventBusEnabled decides whether it is dropped in
 * onStop or kept until onDestroy. Tagged login messages from the bus are sent to the onLogin
 * hooks, and analytics page tracking is paired across onResume and onPause.
 */
package com.tortatia.aithesiter.base

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import manager.AppManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.contract.CommonActResultContract
import com.tortatia.aithesiter.dialog.LoadingDialog
import com.tortatia.aithesiter.dialog.ProgressDialog
import com.tortatia.aithesiter.dialog.TextDialog
import com.tortatia.aithesiter.utils.LogUtil
import com.umeng.analytics.MobclickAgent
import manager.ActivityStackManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity : AppCompatActivity() {
    lateinit var mLoadingDialog: LoadingDialog
    private lateinit var externalDialog: TextDialog
    private lateinit var progressDialog: ProgressDialog

    @Suppress("PropertyName")
    lateinit var handlerBase: Handler

    /**
     * When false, the activity unregisters from EventBus in every onStop and registers again in
     * onStart, so it only gets events while started. When true, it stays registered from the first
     * onStart until onDestroy.
     */
    protected var eventBusEnabled: Boolean = false

    // 启动另一个 Activity 的回调
    private lateinit var mIntentActivityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Receives results started by launchForResult with the request code taken from the result
     * intent. The code is 0 when the result has no data or no REQUEST_CODE extra.
     */
    open fun onRequestResult(requestCode: Int, intent: Intent?) {
        /* 空实现供子类重写 / Empty impl for subclass override */
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setNavBarColor(this, getColor(R.color.color000000))

        // The callback returns true, so messages posted here are consumed without reaching
        // Handler.handleMessage, and onDestroy clears any that are still pending.
        handlerBase = Handler(
            Looper.getMainLooper()
        ) { msg: Message ->

            true
        }

        ActivityStackManager.getInstance().addActivity(this)

        mLoadingDialog = LoadingDialog(this)
        externalDialog = TextDialog(this)
        progressDialog = ProgressDialog(this)

        mIntentActivityResultLauncher = registerForActivityResult(
            CommonActResultContract()
        ) { result ->
            val requestCode = result.data?.getIntExtra("REQUEST_CODE", 0) ?: 0
            this.onRequestResult(requestCode, result.data)
        }

        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        if (eventBusEnabled) {
            EventBus.getDefault().unregister(this)
        }
        ActivityStackManager.getInstance().finishActivity(this)
        handlerBase.removeCallbacksAndMessages(null)
        mLoadingDialog.dismiss()
        progressDialog.dismiss()
        externalDialog.dismiss()
        mIntentActivityResultLauncher.unregister()
    }

    /**
     * Every registered BaseActivity receives each TaggedMessage, so the LOGIN_SUCCESS branch runs
     * once per registered activity. Tags that match no branch are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(messageEvent: TaggedMessage) {
        val message = GsonUtils.toJson(messageEvent)
        LogUtil.d("messageEvent", message)
        if (TextUtils.equals(
                "LOGIN_EVENT",
                messageEvent.tag
            )
        ) {
            // localClassName is the class name without the package prefix, so only a MainActivity
            // in the root package or in its activity subpackage forwards LOGIN_EVENT.
            if (this.localClassName == "MainActivity" || this.localClassName == "activity.MainActivity"
            ) {
                onLoginEvent(messageEvent)
            }
        } else if (TextUtils.equals(
                "LOGIN_SUCCESS",
                messageEvent.tag
            )
        ) {
            // The ?. operator skips both steps when no auth helper is held. The listener is
            // cleared after the login page is closed.
            AppManager.getInstance().mAlicomAuthHelper?.quitLoginPage()
            AppManager.getInstance().mAlicomAuthHelper?.setAuthListener(null)
            onLoginSuccess()
        } else if (TextUtils.equals(
                messageEvent.tag,
                "LOGIN_OUT"
            )
        ) {
            onLoginOut()
        }
    }

    open fun onLoginEvent(messageEvent: TaggedMessage) {}

    open fun onLoginSuccess() {}

    open fun onLoginOut() {}

    fun navigateTo(cls: Class<*>) {
        startActivity(
            Intent(
                this, cls
            )
        )
    }

    fun navigateTo(cls: Class<*>, bundle: Bundle) = navigateToWithExtras(cls, bundle)

    fun navigateToWithExtras(cls: Class<*>, bundle: Bundle) {

        val intent = Intent(
            this, cls
        )
        intent.putExtras(bundle)

        startActivity(intent)
    }

    /**
     * Page names come from the runtime subclass name, so each activity is tracked separately.
     * These calls pair with onPageStart and onResume in onResume.
     */
    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(this)
        MobclickAgent.onPageEnd(this.javaClass.simpleName)
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(this.javaClass.simpleName)
        MobclickAgent.onResume(this)
    }

    /**
     * Final, so subclasses cannot change the EventBus handling. The isRegistered check prevents a
     * second register when the activity stayed registered through onStop.
     */
    final override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    final override fun onStop() {
        super.onStop()
        if (!eventBusEnabled) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Called directly by requestStoragePermission when every listed permission is already held; by
     * default it forwards to onPermissionSuccess.
     */
    open fun onPermissionGranted() {
        onPermissionSuccess()
    }

    open fun onPermissionSuccess() {}

    fun hideSoftKeyboard() = KeyboardUtils.hideSoftInput(this)

    /**
     * 存储权限申请
     */
    fun requestStoragePermission(tip: String) {
        var needsPermission: Boolean
        // API 34+ checks READ_MEDIA_IMAGES plus READ_MEDIA_VISUAL_USER_SELECTED. API 33 checks
        // READ_MEDIA_IMAGES alone, since it grants no legacy storage permission. Older versions use
        // only the legacy pair. The check fails unless every listed permission is granted.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            needsPermission = !PermissionUtils.isGranted(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            )
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            needsPermission = !PermissionUtils.isGranted(
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            needsPermission = !PermissionUtils.isGranted(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        // When any listed permission is missing, the tip dialog is shown with a
        // StoragePermissionRequest for this activity instead of calling onPermissionGranted.
        if (needsPermission) {
            externalDialog.showTip(
                tip, StoragePermissionRequest(this as BaseViewModelActivity<*, *>)
            )
        } else {
            onPermissionGranted()
        }
    }

    /**
     * 显示 LoadingDialog
     */
    fun showLoadingDialog() {
        mLoadingDialog.show()
    }

    /**
     * 隐藏 LoadingDialog
     */
    fun dismissLoadingDialog() {
        if (mLoadingDialog.isShowing) {
            mLoadingDialog.dismiss()
        }
    }

    fun dismissLoading() = dismissLoadingDialog()

    /**
     * 显示 ProgressDialog
     */
    fun showProgressDialog() {
        // Each show resets the percent text, the stored progress and the bar to 0 and restores the
        // default message, so a reused dialog does not keep the previous run's values.
        progressDialog.show()
        progressDialog.percentView.text = "0%"
        progressDialog.progress = 0
        progressDialog.progressView.setProgress(0)
        progressDialog.messageView().text = "正在生成中..."
    }

    /**
     * 隐藏 ProgressDialog
     */
    fun dismissProgressDialog() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    /**
     * Overwrites any REQUEST_CODE extra already on the caller's intent before launching.
     */
    fun launchForResult(requestCode: Int, intent: Intent) {
        intent.putExtra("REQUEST_CODE", requestCode)
        mIntentActivityResultLauncher.launch(intent)
    }

}
