/*
 * Holds observable login form state and result flags; no method here reads or changes them.
 */
package com.tortatia.aithesiter.viewModel

import androidx.databinding.ObservableField
import com.tortatia.aithesiter.base.BaseViewModel
import com.tortatia.aithesiter.entity.LoginResponBean

class LoginActivityViewModel : BaseViewModel() {
    val phone = ObservableField<String>()
    val code = ObservableField<String>()
    @JvmField val password = ObservableField<String>()
    /**
     * agreed, loading and loginResult start false; the other fields start null.
     */
    val agreed = ObservableField(false)
    val loginType = ObservableField<String>()
    val loading = ObservableField(false)
    val loginResult = ObservableField(false)
    val currentUser = ObservableField<LoginResponBean?>()

}
