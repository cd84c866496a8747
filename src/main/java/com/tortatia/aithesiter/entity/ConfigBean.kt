package com.tortatia.aithesiter.entity

/**
 * The app settings of api/config. Each entry wraps its value in "config"; the agreements add a
 * "remark" (the link text).
 */
data class ConfigBean(
    val vip_type: VipType,
    val vip_privilege: VipPrivilege,
    val vip_explain: VipExplain,
    val has_wx_service: Value,
    val show_xy: Value,
    val vip_service_agreement: Value,
    val auto_renewal_agreement: Value,
    val contact: Contact
) {
    data class VipType(val config: ArrayList<Config>) {
        /** A plan: amount is its price, type its period. */
        data class Config(val name: String, val desc: String, val amount: String, val type: String)
    }

    data class VipPrivilege(val config: Config) {
        data class Config(val title: String, val list: ArrayList<VipPri>) {
            data class VipPri(val image: String, val desc: String)
        }
    }

    data class VipExplain(val config: Config) {
        data class Config(val title: String, val content: String, val list: List<String>)
    }

    data class Value(val config: String, val remark: String)

    data class Contact(val config: Config) {
        data class Config(val qq: String)
    }
}

/** The list element types the VIP lists are read as. */
typealias VipTypeBean = ConfigBean.VipType.Config
typealias VipPrivilegeBean = ConfigBean.VipPrivilege.Config.VipPri
