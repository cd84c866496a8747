package listener

import android.view.View
import com.tortatia.aithesiter.widget.ThesisFileTabView

/**
 * Click on a label of a ThesisFileTabView: kind 0 selects the text tab, 1 the upload
 * tab.
 */
class FileTabClickListener(private val tabView: ThesisFileTabView, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        tabView.selectTab(kind)
    }
}
