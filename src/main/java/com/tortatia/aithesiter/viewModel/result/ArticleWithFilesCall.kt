package com.tortatia.aithesiter.viewModel.result

import com.tortatia.aithesiter.net.apiService
import okhttp3.n0

/**
 * Sends the params and file parts in one apiService.article request.
 */
suspend fun ArticleWithFilesCall(params: MutableMap<String, Any>, file: MutableList<n0>) = apiService.article(params, file)
