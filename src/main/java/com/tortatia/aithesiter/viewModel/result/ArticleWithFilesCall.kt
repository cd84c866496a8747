package com.tortatia.aithesiter.viewModel.result

import com.tortatia.aithesiter.net.apiService
import okhttp3.MultipartBody.Part as n0

/**
 * Sends the params and file parts in one apiService.article request.
 */
suspend fun ArticleWithFilesCall(params: Map<String, Any?>, file: List<n0>) = apiService.article(params, file)
