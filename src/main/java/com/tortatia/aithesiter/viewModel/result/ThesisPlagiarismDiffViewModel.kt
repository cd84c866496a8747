/*
 * Holds result state for the plagiarism comparison screen and defines no methods. Because the
 * types are star-projected, callers can read the values but need a cast to set them.
 */
package com.tortatia.aithesiter.viewModel.result

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.tortatia.aithesiter.base.BaseViewModel
import com.tortatia.aithesiter.entity.AIResponseEntity

class ThesisPlagiarismDiffViewModel : BaseViewModel() {
    val dataResult: MutableLiveData<*> =
        MutableLiveData<Any>()

    // 论文对比结果
    val contrastingResult: ObservableField<*> =
        ObservableField(AIResponseEntity("", ""))

    val errorResult: MutableLiveData<*> =
        MutableLiveData<Any>()
}
