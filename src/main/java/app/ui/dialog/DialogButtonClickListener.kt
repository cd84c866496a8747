/*
 * Handles each button of ThesisOutlineAddDialog, chosen by type: 0 closes the dialog, 1 and 2 set
 * selectedPosition to 1 or 0 and restyle the buttons, and any other value submits. Submission
 * reads the dialog's text fields and changes the listener activity's outline in memory, inserting
 * a new chapter or a new section beside the entry named like activity.currentData. It then
 * serializes the whole outline with GsonUtils and passes it with recordId to
 * viewModel.rewriteOutline. updateType records 1 for a chapter insert and 2 for a section insert.
 * After submitting, the dialog is dismissed and its fields cleared.
 */
package app.ui.dialog

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.aithesiter.dialog.ThesisOutlineAddDialog
import com.tortatia.aithesiter.entity.ThesisOutlineEntity
import com.tortatia.aithesiter.ext.showToast

class DialogButtonClickListener(
    @JvmField val dialog: ThesisOutlineAddDialog,
    @JvmField val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                // The buttons are restyled only when the value actually changes, so tapping the
                // selected button again does nothing.
                if (dialog.selectedPosition != 1) {
                    dialog.selectedPosition = 1
                    dialog.updateButtonStyles() // 在每次选择时更新样式
                }
            }
            2 -> {
                if (dialog.selectedPosition != 0) {
                    dialog.selectedPosition = 0
                    dialog.updateButtonStyles() // 在每次选择时更新样式
                }
            }
            else -> {
                // title picks the mode: "chapter" adds a chapter with up to three sections,
                // "volume" adds one section, and any other title does nothing.
                if (dialog.title == "chapter") {
                    // An empty chapter title stops here with a toast and leaves the dialog open.
                    if (TextUtils.isEmpty(dialog.chapterEditText?.text.toString())) {
                        "请输入大章标题".showToast()
                    } else {
                        dialog.chapter.name = dialog.chapterEditText?.text.toString()

                        // Each non-empty section field adds a level-0 child, in field order 1, 2,
                        // 3. Empty fields are skipped, and a null children list skips the add.
                        if (!TextUtils.isEmpty(dialog.volume1EditText?.text.toString())) {
                            dialog.chapter.children?.run {
                                add(
                                    ThesisOutlineEntity.Children(
                                    level = 0,
                                    name = dialog.volume1EditText?.text.toString(),
                                    children = null,
                                    isWrite = false
                                )
                                )
                            }
                        }
                        if (!TextUtils.isEmpty(dialog.volume2EditText?.text.toString())) {
                            dialog.chapter.children?.run {
                                add(
                                    ThesisOutlineEntity.Children(
                                        level = 0,
                                        name = dialog.volume2EditText?.text.toString(),
                                        children = null,
                                        isWrite = false
                                    )
                                )
                            }
                        }
                        if (!TextUtils.isEmpty(dialog.volume3EditText?.text.toString())) {
                            dialog.chapter.children?.run {
                                add(
                                    ThesisOutlineEntity.Children(
                                        level = 0,
                                        name = dialog.volume3EditText?.text.toString(),
                                        children = null,
                                        isWrite = false
                                    )
                                )
                            }
                        }

                        // Without a listener nothing is sent, but the dialog is still dismissed
                        // and reset below.
                        val listener = dialog.listener
                        if (listener != null) {
                            val position = dialog.selectedPosition
                            val chapter = dialog.chapter
                            val activity = listener.activity
                            activity.showLoadingDialog()
                            // position accumulates selectedPosition across submissions and is
                            // not reset here.
                            activity.position += position
                            activity.addedChapter = chapter
                            // Example: activity.position 3 plus selectedPosition 1 gives 4, so the
                            // chapter lands at index 4 once a chapter named like currentData is
                            // found. If no name matches, nothing is inserted but the outline is
                            // still sent.
                            val size = activity.outline!!.children!!.size
                            // 在当前选中的大章位置插入新大章
                            for (i in 0 until size) {
                                if (activity.outline!!.children!![i].name == activity.currentData.name) {
                                    // The chapter is inserted at most once. A position larger
                                    // than the list size throws IndexOutOfBoundsException.
                                    activity.outline!!.children!!.add(activity.position, chapter)
                                    break
                                }
                            }
                            val map = LinkedHashMap<String, Any>()
                            activity.updateType = 1
                            map["id"] = activity.recordId
                            // The whole outline, not just the new chapter, is serialized and sent
                            // under "response".
                            map["response"] = GsonUtils.toJson(activity.outline)
                            activity.viewModel.rewriteOutline(map)
                        }
                        dialog.dismiss()

                        // A fresh chapter with a new empty children list replaces the submitted
                        // one, which the outline now holds, so the next submission cannot add
                        // sections to it.
                        dialog.chapter = ThesisOutlineEntity.Children(level = 0, name = "", children = ArrayList(), isWrite = false)
                        dialog.chapterEditText?.setText("")
                        dialog.volume1EditText?.setText("")
                        dialog.volume2EditText?.setText("")
                        dialog.volume3EditText?.setText("")
                        dialog.volumeEditText?.setText("")
                    }
                } else if (dialog.title == "volume") {
                    val listener = dialog.listener
                    if (listener != null) {
                        val position = dialog.selectedPosition
                        // The section name is not checked for emptiness, so an empty field still
                        // inserts a section with an empty name.
                        val volumeName = dialog.volumeEditText?.text.toString()
                        val activity = listener.activity
                        activity.showLoadingDialog()
                        activity.position += position
                        activity.addedVolumeName = volumeName
                        val size = activity.outline!!.children!!.size
                        // 在每个大章中查找当前选中的小节并在其位置插入新小节
                        for (i in 0 until size) {
                            // Every chapter is scanned, and break leaves only the inner loop, so
                            // each chapter holding a child named like currentData gets its own new
                            // section at activity.position. A chapter whose children is null
                            // throws here.
                            val chapter = activity.outline!!.children!![i]
                            val volumeCount = chapter.children!!.size
                            for (j in 0 until volumeCount) {
                                if (chapter.children!![j].name == activity.currentData.name) {
                                    // The new section takes currentData's level instead of a fixed
                                    // 0.
                                    activity.outline!!.children!![i].children!!.add(
                                        activity.position,
                                        ThesisOutlineEntity.Children(
                                            level = activity.currentData.level,
                                            name = volumeName,
                                            children = null,
                                            isWrite = false
                                        )
                                    )
                                    break
                                }
                            }
                        }
                        // Set after the insert loop. The value 2 marks a section insert, against 1
                        // for the chapter insert above.
                        activity.updateType = 2
                        val map = LinkedHashMap<String, Any>()
                        map["id"] = activity.recordId
                        map["response"] = GsonUtils.toJson(activity.outline)
                        activity.viewModel.rewriteOutline(map)
                    }
                    dialog.dismiss()

                    // Only the text fields are cleared in this branch. dialog.chapter is left as
                    // it is.
                    dialog.chapterEditText?.setText("")
                    dialog.volume1EditText?.setText("")
                    dialog.volume2EditText?.setText("")
                    dialog.volume3EditText?.setText("")
                    dialog.volumeEditText?.setText("")
                }
            }
        }

    }

}
