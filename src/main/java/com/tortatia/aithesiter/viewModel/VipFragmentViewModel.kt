/*
 * Loads the membership config, turns it into the plan list, privilege texts and a styled
 * explanation that the page binds to, and places membership orders. getConfig passes the server
 * answer to bindConfig, which also stores the wx-service and agreement flags in SPUtil. payMember
 * sends the current period and payChannel values as type and pay_type and puts the answer in
 * payResult; updateUserInfo refreshes the user after a payment. Until something sets them, price
 * reads 168, selectedIndex 1, period lifetime and payChannel wx.
 */
package com.tortatia.aithesiter.viewModel

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.databinding.ObservableField
import com.tortatia.aithesiter.base.BaseViewModel
import com.tortatia.aithesiter.base.ResponseHandler
import com.tortatia.aithesiter.entity.ConfigBean
import com.tortatia.aithesiter.entity.PayBackBean
import com.tortatia.aithesiter.ext.launchRequest
import com.tortatia.aithesiter.utils.SPUtil
import com.tortatia.aithesiter.viewModel.payMember as payMemberCall

class VipFragmentViewModel : BaseViewModel() {
    val cacheKey = "VIP_CACHE"

    val configData = ObservableField<ConfigBean>() // 配置信息
    val vipTypes = ObservableField<ArrayList<ConfigBean.VipType.Config>>() // 会员类型列表
    val privilegeTitle = ObservableField<String>() // 特权标题
    val privilegeList = ObservableField<ArrayList<ConfigBean.VipPrivilege.Config.VipPri>>() // 特权列表
    val payChannel = ObservableField<String>("wx") // 支付方式  "wx"
    val price = ObservableField<String>("168") // 会员价格
    val selectedIndex = ObservableField<Int>(1) // 默认选中的索引
    val discount = ObservableField<String>() //会员折扣
    val couponCode = ObservableField<String>("")
    val period = ObservableField<String>("lifetime") //订阅类型
    val showAgreement = ObservableField(false) //是否显示协议
    val explainText = ObservableField<SpannableString>() // 会员说明文本
    var extraInfo = "" // 额外信息
    /**
     * isAgree hands back the showAgreement field itself, so reading or setting either name touches
     * one value.
     */
    val isAgree get() = showAgreement // 是否同意协议: the agreement check box
    val payResult = ObservableField<PayBackBean>() // 支付订单, paid by the page through PayUtils

    //获取配置
    fun getConfig() = launchRequest({ getAllConfig() }, { bindConfig(it) }, ResponseHandler(0))

    //开通会员: orders the chosen plan for the chosen pay channel
    fun payMember() = launchRequest({ payMemberCall(mapOf("type" to "${period.get()}", "pay_type" to "${payChannel.get()}")) },
        { payResult.set(it) }, ResponseHandler(0))

    //更新用户信息 after a payment: UserInfoLoadHandler kind 0 stores the user and VIP state in App
    fun updateUserInfo() = launchRequest({ refreshUserInfo() }, UserInfoLoadHandler(MainViewModel(), 0), ResponseHandler(0))

    //配置
    fun bindConfig(bean: ConfigBean?) {
        val vipTypeList = bean?.vip_type?.config
        val privilegeConfig = bean?.vip_privilege?.config
        val privilegeList = bean?.vip_privilege?.config?.list
        val explainList = bean?.vip_explain?.config?.list
        val explainConfig = bean?.vip_explain?.config
        // Local accumulator, not the extraInfo property: each explain line gets a newline, so
        // ["a", "b"] becomes "a\nb\n".
        var extraInfo = ""
        vipTypes.set(vipTypeList)
        privilegeTitle.set(privilegeConfig?.title)
        this.privilegeList.set(privilegeList)
        explainList?.forEach { s ->
            extraInfo += s + "\n"
        }
        // The text is title, blank line, content, blank line, extra lines; the !! throws when bean
        // or vip_explain.config is null, after the three fields above are already set.
        val explainText =
            explainConfig!!.title + "\n\n" + explainConfig.content + "\n\n" + extraInfo
        val spannableString = SpannableString(explainText)
        // Title range [0, title.length) gets dark color, bold and 17dp size from this and the next
        // two spans.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#091143")),
            0,
            explainConfig.title.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            explainConfig.title.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            AbsoluteSizeSpan(17, true),
            0,
            explainConfig.title.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Offsets count the two newlines after the title: with title "T" and content "CC" the text
        // starts "T\n\nCC", and this span covers [1, 5).
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#091143")),
            explainConfig.title.length,
            explainConfig.title.length + explainConfig.content.length + 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Grey runs from the end of content to length - 1, covering the blank line and the extra
        // lines but not the final character, which is the trailing newline when explainList is
        // non-empty.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#9093AA")),
            explainConfig.title.length + explainConfig.content.length + 2,
            spannableString.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this.explainText.set(spannableString)
        // Each flag is true only when its config string is exactly "1"; show_xy drives both the
        // saved preference and showAgreement.
        SPUtil.putHasWxChatService(bean!!.has_wx_service.config == "1")
        SPUtil.putFmShowAgreePay(bean.show_xy.config == "1")
        showAgreement.set(bean.show_xy.config == "1")
        // Resets the pay channel to wx on every config load, dropping any earlier pick.
        payChannel.set("wx")
        // configData is set last, once every derived field is in place.
        configData.set(bean)
    }
}
