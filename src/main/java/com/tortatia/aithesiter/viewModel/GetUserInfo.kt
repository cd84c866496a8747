/*
 * Loads user info through apiService, returning the call's result to the caller.
 */
package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.net.apiService

suspend fun getUserInfo() = apiService.getUserInfo()
