/*
 * Runs a login screen that switches between a verification-code layout (loginType 1) and a WeChat
 * layout (loginType 2). It does this by applying ConstraintSets, cloned from two layout files,
 * onto the same root. The starting type comes from the LOGIN_ACT_TYPE extra, and initListener
 * applies it once the views exist. Clicks on two fixed option views either switch layouts or start
 * one-key login through AppManager. The main button either sends a WeChat SendAuth request or
 * validates phone and code before launching goLogin. Both paths need viewModel.agreed and show
 * LoginTipDialog otherwise.
 */
package com.tortatia.aithesiter.activity

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.transition.TransitionManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.blankj.utilcode.util.RegexUtils
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.base.ResponseHandler
import com.tortatia.aithesiter.databinding.ActivityLoginCodeBinding
import com.tortatia.aithesiter.dialog.LoginTipDialog
import com.tortatia.aithesiter.ext.launchRequest
import com.tortatia.aithesiter.ext.onChange
import com.tortatia.aithesiter.utils.Tos
import com.tortatia.aithesiter.viewModel.goLogin
import com.tortatia.aithesiter.viewModel.LoginActivityViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.handlers.ActionHandler
import manager.AppManager

class LoginActivity : BaseViewModelActivity<LoginActivityViewModel, ActivityLoginCodeBinding>() {
  /**
   * 1 selects the verification-code layout and 2 the WeChat layout, as switchLoginType applies
   * them; 2 is kept when the intent carries no LOGIN_ACT_TYPE.
   */
  var loginType: Int = 2
  /**
   * Created in initSelfConfig, while initData assigns its callback, so initSelfConfig has to run
   * first or the lateinit access throws.
   */
  lateinit var mLoginTipDialog: LoginTipDialog
  var countDownTimer: LoginCodeTimer? = LoginCodeTimer(this)
  override fun bindViewModel(
    binding: ActivityLoginCodeBinding,
    model: LoginActivityViewModel,
  ) {
    binding.setViewModel(model)
  }

  override fun getLayoutId(): Int = R.layout.activity_login_code

  /**
   * 初始化视图
   */
  override fun initSelfConfig() {
    // 是否使用EventBus
    eventBusEnabled = true
    // 状态栏字体设置（浅色主题）
    applyLightStatusBar()
    // 设置跟布局颜色
    setRootBackgroundColor(R.color.colorFFFFFF)
    // 设置标题栏颜色
    setTitleBarColor(R.color.colorFFFFFF)
    // 隐藏标题背景
    BaseViewModelActivity.hideTitleBackground(this)
    mLoginTipDialog = LoginTipDialog(this)
    loginType = intent.getIntExtra("LOGIN_ACT_TYPE", loginType)
  }

  /**
   * 初始化数据
   */
  override fun initData() {
    onChange(viewModel.password, LoginResultHandler(this, 0))
    onChange(viewModel.loginResult, LoginResultHandler(this, 1))
    mLoginTipDialog.callback = ActionHandler(this, 1)
  }

  /**
   * 初始化监听事件
   */
  override fun initListener() {
    val spannableString = SpannableString(
      "已阅读并同意《用户协议》和《隐私政策》",
    )
    binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    // The offsets index the agreement text: characters 6 to 11 are the first bracketed title and
    // 12 is the joining character, so the second span runs from 13 to the end of the 19-character
    // string.
    spannableString.setSpan(UserAgreementSpan(this), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(
      PrivacyPolicySpan(this),
      13,
      spannableString.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    binding.tvAgreement.text = spannableString
    switchLoginType(loginType)
  }

  /**
   * The two option views keep their ids while switchLoginType swaps their labels, so each view's
   * action depends on loginType. In type 2 the first view starts one-key login and the second
   * switches to type 1. In type 1 the first switches back to type 2 and the second starts one-key
   * login.
   */
  override fun singeClick(v: View?) {
    val id = v?.id
    if (id == R.id.tv_getcode) {
      if (TextUtils.isEmpty(viewModel.phone.get())) {
        Tos.showToastShort("请输入手机号")
        return
      }
      val phone = viewModel.phone.get()
      if (!RegexUtils.isMobileSimple(phone?.trim())) {
        Tos.showToastShort("请输入正确的手机号")
        return
      }
      // Reached only after the phone is non-empty and passes RegexUtils.isMobileSimple on the
      // trimmed value; the getCode marker goes into viewModel.password, the field watched in
      // initData.
      viewModel.password.set("getCode")
    } else if (id == R.id.view_wechat_login_click) {
      if (loginType == 2) {
        viewModel.uiChange().showDialog.value = "show"
        AppManager.getInstance().oneKeyLogin()
      } else {
        switchLoginType(2)
      }
    } else if (id == R.id.view_phone_login_click) {
      if (loginType == 2) {
        switchLoginType(1)
      } else {
        // 登录
        viewModel.uiChange().showDialog.value = "show"
        AppManager.getInstance().oneKeyLogin()
      }
    }
  }

  fun switchLoginType(loginType: Int) {
    this.loginType = loginType
    // 声明一个约束集变量
    val phoneConstraint = ConstraintSet()
    val wechatConstraint = ConstraintSet()
    // 复制UI
    phoneConstraint.clone(this, R.layout.activity_login_code)
    wechatConstraint.clone(this, R.layout.activity_login_wechat)
    if (loginType == 1) {
      // beginDelayedTransition has to come before applyTo so the constraint change on clRoot is
      // animated rather than jumped.
      TransitionManager.beginDelayedTransition(binding.clRoot)
      phoneConstraint.applyTo(binding.clRoot)
      binding.tvOtherLoginFirst.text = "微信登录"
      binding.tvOtherLoginSecond.text = "本机号码一键登录"
      binding.ivLoginIcon.setBackgroundResource(R.mipmap.ath_icon_login_wechat)
      binding.tvLogin.text = "登录"
    } else {
      // 应用变化过程
      TransitionManager.beginDelayedTransition(binding.clRoot)
      wechatConstraint.applyTo(binding.clRoot)
      binding.tvOtherLoginFirst.text = "本机号码一键登录"
      binding.tvOtherLoginSecond.text = "验证码登录"
      binding.ivLoginIcon.setBackgroundResource(R.mipmap.ath_icon_login_phone)
      binding.tvLogin.text = "微信一键登录"
    }
  }

  override fun normalClick(v: View?) {
    if (v?.id == R.id.view_login_click) {
      if (loginType == 2) {
        if ((viewModel.agreed.get())!!) {
          val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
          // When WeChat is missing, no request is sent and execution falls through to the
          // not-installed toast.
          if (api.isWXAppInstalled) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test"
            api.sendReq(req)
            return
          }
          Tos.showToastShort(getString(R.string.wechat_not_install))
        } else {
          mLoginTipDialog.show()
        }
      } else {
        val phoneNumber = viewModel.phone.get()
        val code = viewModel.code.get()
        // 检查手机号是否为空
        if (TextUtils.isEmpty(phoneNumber)) {
          Tos.showToastShort("请输入手机号")
          return
        }

        // 检查验证码是否为空
        if (TextUtils.isEmpty(code)) {
          Tos.showToastShort("请输入验证码")
          return
        }
        // 检查手机号格式是否正确
        if (!RegexUtils.isMobileSimple(phoneNumber.toString().trim())) {
          Tos.showToastShort("请输入正确的手机号")
          return
        }
        // 检查验证码长度是否正确
        if (code.toString().trim().length != 6) {
          Tos.showToastShort("请输入正确的验证码")
          return
        }
        if ((viewModel.agreed.get())!!) {
          val model = viewModel
          // Values are trimmed again here, so padded input that passed validation is sent without
          // the spaces.
          val map = LinkedHashMap<String, String?>()
          map["phone"] = model.phone.get()?.trim()
          map["code"] = model.code.get()?.trim()
          launchRequest(model, { goLogin(map) }, UiUpdateCallback(model, 5), ResponseHandler(6))
        } else {
          mLoginTipDialog.show()
        }
      }
    }
  }

  override fun onLoginSuccess() {
    finish()
  }

  override fun onDestroy() {
    super.onDestroy()
    if (null != countDownTimer) {
      countDownTimer!!.cancel()
    }
    countDownTimer = null
  }

  override fun onResume() {
    super.onResume()
    viewModel.uiChange().dismissDialog.value = false
  }
}
