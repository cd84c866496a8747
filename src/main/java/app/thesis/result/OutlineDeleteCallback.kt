/*
 * On confirmation, shows a loading dialog, removes the activity's currently selected entry from
 * its outline tree, and sends the whole edited tree to the view model to be rewritten.
 */
package app.thesis.result

import com.blankj.utilcode.util.GsonUtils
import com.tortatia.aithesiter.activity.result.ThesisOutlineResultActivity
import app.ui.dialog.PermissionRequestCallback

class OutlineDeleteCallback(private val activity: ThesisOutlineResultActivity) :
    PermissionRequestCallback {
    override fun onConfirm() {
        activity.showLoadingDialog()
        // 按名称匹配当前选中的条目
        for (j in 0 until activity.outlineEntity!!.children!!.size) {
            if (activity.outlineEntity!!.children!![j].name == activity.currentData.name) {
                activity.outlineEntity!!.children!!.remove(activity.currentData)
                break
            }
            for (k in 0 until activity.outlineEntity!!.children!![j].children!!.size)
                if (activity.outlineEntity!!.children!![j].children!![k].name == activity.currentData.name) {
                    activity.outlineEntity!!.children!![j].children!!.remove(activity.currentData)
                    break
                }
        }
        activity.updateType = -1
        val params = mutableMapOf<String, Any>()
        params["id"] = activity.recordId
        // The whole edited tree is sent back as JSON, keyed by the record id.
        params["response"] = GsonUtils.toJson(activity.outlineEntity)
        activity.viewModel.rewriteOutline(params)
    }
}
