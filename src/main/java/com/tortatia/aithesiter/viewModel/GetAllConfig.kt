/*
 * Loads all configuration through apiService and hands its result straight back to the caller.
 */
package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.net.apiService

suspend fun getAllConfig() = apiService.getAllConfig()
