package app.thesis.result

import callback.OutlineCallback
import com.tortatia.aithesiter.activity.result.ThesisOutlineResultActivity
import com.tortatia.aithesiter.entity.ThesisOutlineEntity

/** A section's more button: the section becomes the edited entry and the edit popup opens. */
class ThesisResultItemListener(private val activity: ThesisOutlineResultActivity) : OutlineCallback {
    override fun invoke(item: ThesisOutlineEntity.Children, position: Int) {
        activity.position = position
        activity.currentData = item
        activity.entryType = "volume"
        activity.showMorePopup()
    }
}
