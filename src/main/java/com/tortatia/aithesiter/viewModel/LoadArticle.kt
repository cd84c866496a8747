/*
 * Suspending call that passes only the parameter map to apiService.article.
 */
package com.tortatia.aithesiter.viewModel

import com.tortatia.aithesiter.net.apiService

suspend fun loadArticle(params: Map<String, Any>) = apiService.article(params)
