/*
 * Suspending call that passes the parameter map and multipart parts to apiService.article.
 */
package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.net.apiService
import okhttp3.MultipartBody

suspend fun articleWithFileList(params: Map<String, Any>, files: List<MultipartBody.Part>) =
  apiService.article(params, files)
