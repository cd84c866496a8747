package com.tortatia.aithesiter.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * Launches the given Intent as is. The result's Intent gets back the launch's "REQUEST_CODE"
 * extra, which BaseActivity reads to tell the requests apart.
 */
class CommonActResultContract : ActivityResultContract<Intent, ActivityResult>() {
    private var requestCode = 0

    override fun createIntent(context: Context, input: Intent): Intent {
        requestCode = input.getIntExtra("REQUEST_CODE", 0)
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?) =
        ActivityResult(resultCode, intent?.putExtra("REQUEST_CODE", requestCode))
}
