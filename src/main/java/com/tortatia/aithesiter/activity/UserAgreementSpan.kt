/*
 * Follows the same pattern as the privacy span, but for the user agreement: a click opens
 * WebUrlActivity with the page title and URL passed as extras.
 */
package com.tortatia.aithesiter.activity

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.tortatia.aithesiter.R

class UserAgreementSpan constructor(activity: LoginActivity) : ClickableSpan() {
    val activity: LoginActivity

    override fun onClick(widget: View) {
        activity.startActivity(
            Intent(
                activity,
                WebUrlActivity::class.java
            ).putExtra("TITLE_TEXT", "用户协议")
                .putExtra("WEB_URL", "https://docs.example/Paper-APP/agreement/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html")
        )
    }

    init {
        this.activity = activity
    }

    override fun updateDrawState(ds: TextPaint) {
        // Calling super first lets the color and underline lines below take precedence over the
        // default link styling.
        super.updateDrawState(ds)
        ds.color = activity.getColor(R.color.color266DFF)
        ds.isUnderlineText = false
    }
}
