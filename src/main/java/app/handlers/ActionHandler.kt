/*
 * ActionHandler is one callback object shared by several screens. It implements click, tab-change,
 * token-result and inverse-binding listener interfaces, and each callback casts the mutable target
 * to the type it expects. The token callbacks expect the App, onChange expects the LoginActivity
 * or a generated vip binding, and onClick and loadFilePage expect particular screens. kind chooses
 * the branch in onClick and onChange, so a handler must be built with a target that matches the
 * callbacks that will fire on it, or the cast throws ClassCastException.
 */
package app.handlers

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.databinding.InverseBindingListener
import com.tortatia.aithesiter.activity.LoginActivity
import com.tortatia.aithesiter.activity.ThesisAcknowledgmentsActivity
import com.tortatia.aithesiter.activity.ThesisOptimizeActivity
import com.tortatia.aithesiter.activity.ThesisTopicActivity
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.databinding.ActivityThesisAcknowledgmentBinding
import com.tortatia.aithesiter.databinding.ActivityThesisTopicBinding
import com.tortatia.aithesiter.databinding.FragmentVipBinding
import com.tortatia.aithesiter.databinding.FragmentVipBindingImpl
import com.tortatia.aithesiter.event.LoginMessageEvent
import com.tortatia.aithesiter.ext.launch
import com.tortatia.aithesiter.ext.toast
import com.tortatia.aithesiter.fragment.FileLibraryFragment
import com.tortatia.aithesiter.utils.GeneralUtil
import com.tortatia.aithesiter.utils.LogUtil
import com.tortatia.aithesiter.viewModel.FileLibraryResultHandler
import com.tortatia.aithesiter.viewModel.getFileLibraryData
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import listener.ClickListener
import listener.TabChangeListener
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * 多用途回调/适配器，具体行为由 [kind] 决定，[target] 为对应的操作对象。
 */
class ActionHandler : ClickListener, TabChangeListener, TokenResultListener,
    InverseBindingListener {
    /**
     * The object that every callback acts on; it is cast anew in each method rather than checked
     * once.
     */
    @JvmField
    var target: Any?

    @JvmField
    val kind: Int

    /**
     * The !! makes owner throw NullPointerException when target is null.
     */
    override val owner get() = target!!

    constructor(target: Any?, kind: Int) {
        this.target = target
        this.kind = kind
    }

    /**
     * 收起当前获得焦点的输入框的软键盘
     */
    override fun onClick() {
        // Every kind except 4 takes the thesis topic screen; only kind 4 takes the acknowledgments
        // screen. Each field is checked separately, so the keyboard is hidden for whichever field
        // holds focus.
        if (kind != 4) {
            val activity = target as ThesisTopicActivity
            val vb = activity.binding as ActivityThesisTopicBinding
            if (vb.edMajorName.isFocused) {
                GeneralUtil.hideSoftKeyBoard(
                    activity,
                    vb.edMajorName
                )
            }
            if (vb.edOtherRequire.isFocused) {
                GeneralUtil.hideSoftKeyBoard(
                    activity,
                    vb.edOtherRequire
                )
            }
        } else {
            val activity = target as ThesisAcknowledgmentsActivity
            val vb = activity.binding as ActivityThesisAcknowledgmentBinding
            if (vb.edThesisName.isFocused) {
                GeneralUtil.hideSoftKeyBoard(
                    activity,
                    vb.edThesisName
                )
            }
            if (vb.edMajorName.isFocused) {
                GeneralUtil.hideSoftKeyBoard(
                    activity,
                    vb.edMajorName
                )
            }
            if (vb.edTeacherName.isFocused) {
                GeneralUtil.hideSoftKeyBoard(
                    activity,
                    vb.edTeacherName
                )
            }
            if (vb.edCompanyName.isFocused) {
                GeneralUtil.hideSoftKeyBoard(
                    activity,
                    vb.edCompanyName
                )
            }
            if (vb.edThanksPerson.isFocused) {
                GeneralUtil.hideSoftKeyBoard(
                    activity,
                    vb.edThanksPerson
                )
            }
            if (vb.edStyle.isFocused) {
                GeneralUtil.hideSoftKeyBoard(activity, vb.edStyle)
            }
        }
    }

    /**
     * Copies the three chosen values onto ThesisOptimizeActivity, so target must be that activity.
     */
    fun setProgressStyleLanguage(progressItem: String, styleItem: String, languageItem: String) {
        (target as ThesisOptimizeActivity).progressItem = progressItem
        (target as ThesisOptimizeActivity).styleItem = styleItem
        (target as ThesisOptimizeActivity).languageItem = languageItem
    }

    /**
     * 登录后分页加载论文库列表
     */
    override fun loadFilePage(pageIndex: Int) {
        // Without a login no request is sent and the list is left as it is.
        if (!App.isLoggedIn) {
            return
        }
        (target as FileLibraryFragment).viewModel.run {
            val map: MutableMap<String, String> = mutableMapOf()
            map["page_no"] = pageIndex.toString()
            // The page size is fixed at 10 and pageIndex is passed through unchanged, so pageIndex
            // 3 sends page_no "3" and page_size "10".
            map["page_size"] = "10"
            // launch runs getFileLibraryData with the map and hands the outcome to two
            // FileLibraryResultHandler instances on the same view model, told apart by 0 and 1.
            launch(this,
                {
                    getFileLibraryData(map)
                },
                FileLibraryResultHandler(this, 0),
                FileLibraryResultHandler(this, 1)
            )
        }
    }

    /**
     * 同步复选框勾选状态到 ViewModel
     */
    override fun onChange() {
        // Kind 1, the login tip's agree: ticks the agreement and goes on with the login.
        if (kind == 1) return (target as LoginActivity).run {
            // agreed is set before normalClick, so the click runs with the agreement already
            // recorded.
            viewModel.agreed.set(true)
            normalClick(binding.viewLoginClick)
        }
        // Any kind other than 1 treats target as the generated vip binding; if its viewModel is
        // null the checkbox state is dropped.
        val vipBinding: FragmentVipBinding = target as FragmentVipBindingImpl
        val checked = vipBinding.cbAgree.isChecked
        vipBinding.viewModel?.isAgree?.set(checked)
    }

    override fun onTokenSuccess(ret: String) {
        // Both token callbacks cast target to App for its tag, dialogs, helper and counters.
        LogUtil.d(((target as App).tag), "获取token成功")
        try {
            val tokenRet = TokenRet.fromJson(ret)
            // For code "600001" the loading dialog is dismissed and the field is cleared, so a
            // later dismiss finds nothing.
            if ("600001" == tokenRet.code) {
                (target as App).loadingDialog?.dismiss()
                (target as App).loadingDialog = null
            }
            // For code "600000" the token is posted on the default EventBus with type 1; the early
            // return happens only when authHelper is non-null.
            if ("600000" == tokenRet.code) {
                EventBus.getDefault().post(LoginMessageEvent("LOGIN_EVENT", tokenRet.token, 1))
                (target as App).authHelper?.let {
                    it.hideLoginLoading()
                    return
                }
            }
        } catch (e: Exception) {
            // Parse errors are printed and swallowed, so the callback never throws from here.
            e.printStackTrace()
        }
    }

    /**
     * On failure the loading UI is cleared first, before the result is parsed.
     */
    override fun onTokenFailed(ret: String) {
        LogUtil.d((target as App).tag, "获取token失败：$ret")
        (target as App).loadingDialog?.dismiss()
        (target as App).loadingDialog = null
        (target as App).authHelper?.hideLoginLoading()
        try {
            val tokenRet = TokenRet.fromJson(ret)
            // Code "700000" skips this whole branch; a null tokenRet compares unequal, so it
            // enters.
            if ("700000" != tokenRet?.code) {
                // LoginActivity opens only while loginPageCount is 1; the increment to 2 makes
                // further failures skip it.
                if ((target as App).loginPageCount == 1) {
                    (target as App).currentContext?.startActivity(
                        Intent(
                            (target as App).currentContext,
                            LoginActivity::class.java
                        )
                    )
                    (target as App).loginPageCount++
                }
                // 提醒
                if (TextUtils.equals("600008", tokenRet?.code)) {
                    toast("移动网络未开启,可以重打开后再次尝试")
                }
            }
        } catch (e: Exception) {
            // quitLoginPage runs after the try, whether parsing succeeded or not.
            e.printStackTrace()
        }
        (target as App).authHelper?.quitLoginPage()
    }
}
