package com.tortatia.aithesiter.viewModel

import androidx.databinding.ObservableField
import com.tortatia.aithesiter.base.BaseViewModel

class HomeFragmentViewModel : BaseViewModel() {
    /**
     * The banner text reads null until set; it has no default string.
     */
    val bannerText = ObservableField<String>()
}
