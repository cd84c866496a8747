/*
 * Applies the VIP screen's asynchronous results to the fragment, with the mode given at
 * construction saying what the value holds. Modes 0 and 1 fill the plan and privilege lists, mode
 * 2 highlights the chosen pay channel, and mode 3 builds the clickable agreement text. Mode 4
 * starts payment, and any other mode only refreshes user info. Each mode casts the value to its
 * expected type, so a value of the wrong type throws ClassCastException.
 */
package callback

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.entity.ConfigBean
import com.tortatia.aithesiter.entity.PayBackBean
import com.tortatia.aithesiter.entity.VipPrivilegeBean
import com.tortatia.aithesiter.entity.VipTypeBean
import com.tortatia.aithesiter.fragment.VipFragment
import com.tortatia.aithesiter.viewModel.VipFragmentViewModel

class VipFragmentCallback(private val fragment: VipFragment, private val mode: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val data = value as ArrayList<VipTypeBean>
                fragment.vipTypeAdapter.setList(data)
                // User info is refreshed after each list load, just as in the fallback branch.
                fragment.updateUserInfo()
            }

            1 -> {
                val data = value as ArrayList<VipPrivilegeBean>
                fragment.vipPrivilegeAdapter.setList(data)
                fragment.updateUserInfo()
            }

            2 -> {
                // Only the exact string "wx" highlights the wx option. Null or any other value
                // highlights the alipay option.
                val wx = (value as String?) == "wx"
                val binding = fragment.binding
                if (wx) {
                    binding.wxPayType.setBackgroundResource(R.drawable.selector_vip_pay_type_selected)
                    binding.alipayPayType.setBackgroundResource(R.drawable.selector_vip_pay_type_unselected)
                } else {
                    binding.wxPayType.setBackgroundResource(R.drawable.selector_vip_pay_type_unselected)
                    binding.alipayPayType.setBackgroundResource(R.drawable.selector_vip_pay_type_selected)
                }
            }

            3 -> {
                val result = value as ConfigBean
                val binding = fragment.binding
                val spanUtils =
                    SpanUtils
                        .with(binding.agreementText)
                        .append("点击按钮即同意")
                // Each agreement is appended only when the config has it, so if both are missing
                // the text is just the leading prompt. getColor is reached through context?.…!!,
                // which throws if the fragment has no context when this runs.
                val vipServiceAgreement = result.vip_service_agreement
                vipServiceAgreement?.let {
                    val vipAgreementUrl = vipServiceAgreement.config

                    spanUtils.append("「${vipServiceAgreement.remark}」")
                        .setClickSpan(
                            fragment.context?.getColor(R.color.color266DFF)!!,
                            false,
                            AgreementClickListener(fragment, vipAgreementUrl, 0),
                        )
                }

                val autoRenewalAgreement = result.auto_renewal_agreement
                autoRenewalAgreement?.let {
                    val autoRenewalAgreementUrl = autoRenewalAgreement.config
                    val autoRenewalAgreementName = autoRenewalAgreement.remark
                    spanUtils.append("「$autoRenewalAgreementName」")
                        .setClickSpan(
                            fragment.context?.getColor(R.color.color266DFF)!!,
                            false,
                            AgreementClickListener(fragment, autoRenewalAgreementUrl, 1),
                        )
                }
                // create() builds the spans, and because SpanUtils was started with
                // binding.agreementText, the result is set on that view.
                spanUtils.create()
            }

            4 -> {
                val payBackBean = value as PayBackBean
                // The payment bean is sent in JSON form together with the channel held in the view
                // model. That view model must be a VipFragmentViewModel, or the cast throws.
                fragment.payUtils.payMoney(
                    GsonUtils.toJson(payBackBean),
                    (fragment.viewModel as VipFragmentViewModel).payChannel.get(),
                )
            }

            else -> {
                // The cast only checks that the value is an Int or null; the number itself is not
                // used.
                value as Int?

                fragment.updateUserInfo()
            }
        }
    }
}
