package com.tortatia.aithesiter.viewModel.result

import com.tortatia.aithesiter.net.apiService
import okhttp3.MultipartBody.Part as n0

/**
 * Same params, file parts and apiService.article call as ArticleWithFilesCall.
 */
suspend fun ArticleFilesCall(params: MutableMap<String, Any>, file: MutableList<n0>) = apiService.article(params, file)
