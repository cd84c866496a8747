/*
 * Holds one observable string, content, which reads null until a caller sets it.
 */
package com.tortatia.aithesiter.viewModel

import androidx.databinding.ObservableField
import com.tortatia.aithesiter.base.BaseViewModel

class AboutActivityViewModel : BaseViewModel() {
    val content = ObservableField<String>()
}
