package com.tortatia.aithesiter.ext

import com.tortatia.aithesiter.activity.ThesisOutlineActivity
import com.tortatia.aithesiter.activity.ThesisOutlineCallback

/** The outline form's answer opens its result screen (ThesisOutlineCallback's result branch). */
fun ThesisOutlineActivity.jumpXinghuoOutlineQueryResultActivity() = ThesisOutlineCallback(this, 1).invoke(viewModel.outline.get())
