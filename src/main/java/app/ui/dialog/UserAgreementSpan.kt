/*
 * Draws a span of splash-dialog text in color266DFF. When it is tapped, it opens WebUrlActivity on
 * the user agreement page titled 用户协议.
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

class UserAgreementSpan(@JvmField val dialog: SplashDialog) : ClickableSpan() {

    override fun onClick(widget: View) {
        // 点击用户协议，打开用户协议页面
        val intent = Intent(dialog.context, WebUrlActivity::class.java)
        // The page address and title are passed as the WEB_URL and TITLE_TEXT extras.
        intent.putExtra("WEB_URL", "https://docs.example/Paper-APP/agreement/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html")
        intent.putExtra("TITLE_TEXT", "用户协议")
        dialog.context.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The default link styling from super stays, including the underline. Only the color
        // changes.
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(dialog.context, R.color.color266DFF)
    }
}
