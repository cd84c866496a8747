/*
 * Clickable text span on the login screen that opens WebUrlActivity with a title and page URL,
 * drawn in the app's link color without an underline.
 */
package com.tortatia.aithesiter.activity

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.tortatia.aithesiter.R

class PrivacyPolicySpan constructor(activity: LoginActivity) : ClickableSpan() {
    val activity: LoginActivity

    override fun onClick(widget: View) {
        activity.startActivity(
            Intent(
                activity,
                WebUrlActivity::class.java
            ).putExtra("TITLE_TEXT", "隐私政策")
                .putExtra("WEB_URL", "https://docs.example/Paper-APP/agreement/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html")
        )
    }

    init {
        this.activity = activity
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base call applies the default link styling first, so the two settings below override
        // its color and underline.
        super.updateDrawState(ds)
        ds.setColor(activity.getColor(R.color.color266DFF))
        ds.isUnderlineText = false
    }
}
