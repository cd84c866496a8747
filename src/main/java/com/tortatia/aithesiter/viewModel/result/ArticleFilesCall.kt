package com.tortatia.aithesiter.viewModel.result

import com.tortatia.aithesiter.net.apiService
import okhttp3.MultipartBody

/**
 * Same params, file parts and apiService.article call as articleWithFilesCall.
 */
suspend fun articleFilesCall(params: MutableMap<String, Any>, file: MutableList<MultipartBody.Part>) = apiService.article(params, file)
