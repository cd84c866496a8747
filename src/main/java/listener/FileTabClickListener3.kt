package listener

import android.view.View
import com.tortatia.aithesiter.widget.ThesisFileTabView3

/**
 * Click on a label of a ThesisFileTabView3: kind 0 selects the text tab, 1 the upload tab, 2 clears
 * the text.
 */
class FileTabClickListener3(private val tabView: ThesisFileTabView3, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        tabView.selectTab(kind)
    }
}
