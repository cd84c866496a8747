/*
 * Holds topic-generation state and launches the requests behind it, handing each request to
 * ResultCallbacks with a pair of kinds. generateTopic and generateTopicFromFile first post a
 * "start" status to topicStatus, while fetchTopic posts none. topicStatusData and topicMessageData
 * are the same objects as topicStatus and topicMessage.
 */
package com.tortatia.aithesiter.viewModel.result

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.tortatia.aithesiter.base.BaseViewModel
import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.ext.launch
import com.tortatia.aithesiter.net.AppException
import com.tortatia.aithesiter.net.apiService

import okhttp3.MultipartBody

class ThesisTopicResultViewModel : BaseViewModel() {
    val topicStatus: MutableLiveData<AppException> = MutableLiveData<AppException>()
    val topicStatusData: MutableLiveData<AppException> = topicStatus

    // 论文选题结果
    val topicResult: ObservableField<AIResponseEntity> =
        ObservableField(AIResponseEntity("", ""))

    val topicMessage: MutableLiveData<String> = MutableLiveData<String>()
    val topicMessageData: MutableLiveData<String> = topicMessage

    fun generateTopic(map: Map<String, Any>) {
        topicStatus.value = AppException(0, "start", "", null)
        launch(
            this,
            { apiService.article(map) },
            ResultCallbacks(this, 2),
            ResultCallbacks(this, 3)
        )
    }

    /**
     * Posts the same start status as generateTopic, but sends the file parts and uses kinds 4 and
     * 5.
     */
    fun generateTopicFromFile(map: Map<String, Any>, files: List<MultipartBody.Part>) {
        topicStatus.value = AppException(0, "start", "", null)
        launch(
            this,
            { apiService.article(map, files) },
            ResultCallbacks(this, 4),
            ResultCallbacks(this, 5)
        )
    }

    /**
     * Queries articleResponse with kinds 0 and 1 and leaves topicStatus unchanged.
     */
    fun fetchTopic(map: Map<String, Any?>) {
        launch(
            this,
            { apiService.articleResponse(map) },
            ResultCallbacks(this, 0),
            ResultCallbacks(this, 1))
    }
}
