package com.tortatia.aithesiter.viewModel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.tortatia.aithesiter.base.BaseViewModel
import com.tortatia.aithesiter.base.LoginSuccessHandler
import com.tortatia.aithesiter.base.ResponseHandler
import com.tortatia.aithesiter.entity.DataBean
import com.tortatia.aithesiter.entity.FileLibraryEntity
import com.tortatia.aithesiter.ext.launchRequest

class FileLibraryFragmentViewModel : BaseViewModel() {
    val keyword = ObservableField<String>()
    val fileList = MutableLiveData<Any>()
    /**
     * This is the same MutableLiveData instance, so observers of either name see every value.
     */
    val fileListData = fileList
    /** The loaded page (FileLibraryResultHandler), and the id of a deleted record. */
    val libraryPage = ObservableField<FileLibraryEntity?>()
    val deletedId = MutableLiveData<String?>()

    /** Deletes a record; its id then goes to deletedId (LoginSuccessHandler kind 1). */
    fun deleteFile(bean: DataBean) =
        launchRequest({ deleteFileLibrary(mapOf("id" to bean.id)) }, LoginSuccessHandler(1, this, bean), ResponseHandler(0))
}
