/*
 * Holds one observable string, contact, which reads null until a caller sets it.
 */
package com.tortatia.aithesiter.viewModel

import androidx.databinding.ObservableField
import com.tortatia.aithesiter.base.BaseViewModel

class ContactActivityViewModel : BaseViewModel() {
    val contact = ObservableField<String>()
}
