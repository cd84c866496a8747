package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.net.apiService
import okhttp3.MultipartBody.Part as n0

/**
 * Same call as articleWithFileList. It suspends until apiService.article returns.
 */
suspend fun articleWithFiles(params: Map<String, Any>, files: List<n0>) =
    apiService.article(params, files)
