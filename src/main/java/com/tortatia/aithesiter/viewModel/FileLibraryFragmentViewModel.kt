package com.tortatia.aithesiter.viewModel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.tortatia.aithesiter.base.BaseViewModel

class FileLibraryFragmentViewModel : BaseViewModel() {
    val keyword = ObservableField<String>()
    val fileList = MutableLiveData<Any>()
    /**
     * This is the same MutableLiveData instance, so observers of either name see every value.
     */
    val fileListData = fileList
}
