package com.tortatia.aithesiter.net

/** The same service as apiService, for callers that use the getter form. */
fun getApiService(): APIService = apiService
