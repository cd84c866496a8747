/*
 * Makes a span of splash-dialog text clickable and draws it in color266DFF. A tap opens
 * WebUrlActivity on the privacy policy page with the title 隐私政策.
 */
package app.ui.dialog

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.activity.WebUrlActivity
import com.tortatia.aithesiter.dialog.SplashDialog

class PrivacyPolicySpan(@JvmField val dialog: SplashDialog) : ClickableSpan() {

    override fun onClick(widget: View) {
        // 点击隐私政策，打开隐私政策页面
        val intent = Intent(dialog.context, WebUrlActivity::class.java)
        // The page address and title are passed as the WEB_URL and TITLE_TEXT extras.
        intent.putExtra("WEB_URL", "https://docs.example/Paper-APP/agreement/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html")
        intent.putExtra("TITLE_TEXT", "隐私政策")
        dialog.context.startActivity(intent)
    }
    override fun updateDrawState(ds: TextPaint) {
        // super applies the standard link look, including the underline. Only the color is then
        // replaced.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(dialog.context, R.color.color266DFF)
    }
}
