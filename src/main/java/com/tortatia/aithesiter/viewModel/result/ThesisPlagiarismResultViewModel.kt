/*
 * Holds result state for the similarity check screen and defines no requests. Because the types
 * are star-projected, the values can be read but need a cast before being set.
 */
package com.tortatia.aithesiter.viewModel.result

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.tortatia.aithesiter.base.BaseViewModel
import com.tortatia.aithesiter.entity.AIResponseEntity

class ThesisPlagiarismResultViewModel : BaseViewModel() {
    val dataResult: MutableLiveData<*> =
        MutableLiveData<Any>()

    // 相似度检测结果
    val plagiarismResult: ObservableField<*> =
        ObservableField(AIResponseEntity("", ""))

    val errorResult: MutableLiveData<*> =
        MutableLiveData<Any>()
}
