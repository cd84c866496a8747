/*
 * A Gson type token that captures BaseResult<HomeEntity>, so the generic type survives erasure at
 * runtime.
 */
package com.tortatia.aithesiter.viewModel

import com.google.gson.reflect.TypeToken
import com.tortatia.aithesiter.entity.BaseResult
import com.tortatia.aithesiter.entity.HomeEntity

class HomeDataTypeToken : TypeToken<BaseResult<HomeEntity>>()
