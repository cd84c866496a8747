/*
 * Deletes file-library entries by passing the given string parameters to apiService.
 */
package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.net.apiService

suspend fun deleteFileLibrary(params: Map<String, String>) = apiService.deleteFileLibraryData(params)
