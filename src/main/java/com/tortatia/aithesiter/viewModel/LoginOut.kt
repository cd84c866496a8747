/*
 * Logs out by calling apiService.loginOut and returning its result.
 */
package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.net.apiService

suspend fun loginOut() = apiService.loginOut()
