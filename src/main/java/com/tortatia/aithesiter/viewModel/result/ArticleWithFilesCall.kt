/*
 * Suspend wrapper sending a parameter map plus multipart file parts to apiService.article.
 */
package com.tortatia.aithesiter.viewModel.result

import com.tortatia.aithesiter.net.apiService
import okhttp3.MultipartBody

suspend fun articleWithFilesCall(params: Map<String, Any?>, file: List<MultipartBody.Part>) = apiService.article(params, file)
