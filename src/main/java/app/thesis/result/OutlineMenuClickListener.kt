/*
 * Handles the entries of the outline's more popup, chosen by menuType, and every branch dismisses
 * the popup first. Value 0 opens the add dialog to insert beside the current entry. Value 1 asks
 * for confirmation and deletes through OutlineDeleteCallback. Value 2 opens the edit dialog for
 * the entry's name. Any other value only closes the popup.
 */
package app.thesis.result

import android.view.View
import com.tortatia.aithesiter.activity.result.ThesisOutlineResultActivity

class OutlineMenuClickListener(private val activity: ThesisOutlineResultActivity, private val menuType: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (menuType) {
            0 -> {
                activity.morePopup?.dismiss()
                val dialog = activity.thesisOutlineAddDialog
                dialog.type = activity.entryType
                dialog.content = activity.currentData.name
                dialog.callback = OutlineCallback(activity)
                dialog.insertMode = 1
                // The dialog inserts into a copy of the outline and sends it; the list takes the entry once saved.
                activity.outline = activity.outlineEntity?.run { copy(children = children?.map { it.copy(children = it.children?.toMutableList()) }?.toMutableList()) }
                dialog.show()
                dialog.tvPosition?.text = "插入位置（当前位置：" + dialog.content + "）"
                // 根据类型切换章节/分卷的布局
                if (dialog.type == "chapter") {
                    dialog.chapterLayout?.visibility = View.VISIBLE
                    dialog.volumeLayout?.visibility = View.GONE
                } else if (dialog.type == "volume") {
                    dialog.chapterLayout?.visibility = View.GONE
                    dialog.volumeLayout?.visibility = View.VISIBLE
                }
                dialog.refreshView()
            }

            1 -> {
                activity.morePopup?.dismiss()
                // The warning says the full-text result depends on the number of chapters and on
                // the summaries; nothing is removed until OutlineDeleteCallback.onConfirm runs.
                activity.deleteDialog.showContent("全文生成结果受章节数和概要内容影响，\n请谨慎删除！", OutlineDeleteCallback(activity))
            }

            2 -> {
                activity.morePopup?.dismiss()
                val dialog = activity.thesisOutlineEditDialog
                dialog.content = activity.currentData.name
                dialog.callback = OutlineEditCallback(activity)
                dialog.show()
                // The current name is shown as the hint, so the input starts empty with the old
                // name as a guide.
                dialog.inputView?.hint = dialog.content
            }

            else ->
                activity.morePopup?.dismiss()
        }
    }
}
