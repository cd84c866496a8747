/*
 * Reloads user info through the same apiService.getUserInfo call that getUserInfo uses.
 */
package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.net.apiService

suspend fun refreshUserInfo() = apiService.getUserInfo()
