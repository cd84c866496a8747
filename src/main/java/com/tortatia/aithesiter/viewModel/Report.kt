/*
 * Sends report content, contact text and multipart image parts to apiService.report in one call.
 */
package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.net.apiService
import okhttp3.MultipartBody

suspend fun report(content: String, contact: String, imageFiles: List<MultipartBody.Part>) = apiService.report(content, contact, imageFiles)
