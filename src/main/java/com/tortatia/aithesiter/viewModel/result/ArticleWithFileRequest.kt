/*
 * Passes the fields and multipart file parts straight to apiService.article and returns its
 * result.
 */
package com.tortatia.aithesiter.viewModel.result

import com.tortatia.aithesiter.net.apiService
import okhttp3.MultipartBody

suspend fun articleWithFileRequest(map: Map<String, Any>, file: List<MultipartBody.Part>) =
    apiService.article(map, file)
