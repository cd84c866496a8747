/*
 * Function object whose kind picks the action. Kind 0 completes a login through
 * GeneralUtil.loginSuccess and sends event 3 with the user id to the view model. Any other kind
 * sets the FileLibraryFragmentViewModel's deletedId to the target DataBean's id.
 */
package com.tortatia.aithesiter.base

import com.tortatia.aithesiter.entity.DataBean
import com.tortatia.aithesiter.entity.LoginResponBean
import com.tortatia.aithesiter.utils.GeneralUtil
import com.tortatia.aithesiter.viewModel.FileLibraryFragmentViewModel

class LoginSuccessHandler(val kind: Int, val holder: Any, val target: Any) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val bean = p1 as LoginResponBean?
            GeneralUtil.loginSuccess(bean, holder as String)
            (target as BaseViewModel).sendEvent(3, bean?.user_id)
            Unit
        }

        else -> {
            p1 as Int?
            val deletedId: String? = (target as DataBean).id
            (holder as FileLibraryFragmentViewModel).deletedId.value = deletedId
            Unit
        }
    }
}
