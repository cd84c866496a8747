package app.ui.dialog

import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.aithesiter.dialog.ThesisOutlineEditDialog

// Action 0 only closes the dialog; any other action saves the edited title first.
class OutlineEditClickListener(
    val dialog: ThesisOutlineEditDialog,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0 -> {
                dialog.dismiss()
            }
            else -> {
                // When no callback is set, nothing is renamed or sent, but the dialog is still
                // dismissed and the field cleared.
                dialog.callback?.also { callback ->
                    val newTitle = dialog.nameEditText?.text.toString()
                    callback.activity.apply {
                        showLoadingDialog()
                        // A rename's answer only refreshes the list (no add or delete to repeat).
                        updateType = 0
                        // Walks the second-level entries and their third-level children, renaming
                        // an entry whose name matches the current item.
                        for (h2 in outlineEntity!!.children!!) {
                            if (h2.name == currentData.name) {
                                h2.name = newTitle
                                break
                            }
                            for (h3 in h2.children!!) {
                                if (h3.name == currentData.name) {
                                    h3.name = newTitle
                                    break
                                }
                            }
                        }
                        // The whole outline is sent as JSON under the record id, so the server
                        // receives the renamed tree in one request.
                        viewModel.rewriteOutline(
                            mapOf(
                                "id" to recordId,
                                "response" to GsonUtils.toJson(outlineEntity)
                            )
                        )
                    }
                }

                dialog.dismiss()
                // Clearing the field leaves it empty the next time the dialog is shown.
                dialog.nameEditText?.setText("")
            }
        }
    }


}
