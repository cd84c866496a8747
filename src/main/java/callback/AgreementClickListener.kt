package callback

import android.content.Intent
import android.view.View
import com.tortatia.aithesiter.activity.WebUrlActivity
import com.tortatia.aithesiter.fragment.VipFragment

/** A link of the VIP page's agreement text: opens url, kind 0 the membership agreement, 1 the auto-renewal one. */
class AgreementClickListener(val fragment: VipFragment, val url: String, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.startActivity(Intent(fragment.mContext, WebUrlActivity::class.java).putExtra("WEB_URL", url)
            .putExtra("TITLE_TEXT", if (kind == 0) "会员服务协议" else "自动续费协议"))
    }
}
