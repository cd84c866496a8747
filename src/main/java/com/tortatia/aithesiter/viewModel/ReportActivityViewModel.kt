package com.tortatia.aithesiter.viewModel

import androidx.databinding.ObservableField
import com.tortatia.aithesiter.base.BaseViewModel

class ReportActivityViewModel : BaseViewModel() {
    /**
     * The report type starts at 0.
     */
    val reportType = ObservableField<Int>(0)
}
