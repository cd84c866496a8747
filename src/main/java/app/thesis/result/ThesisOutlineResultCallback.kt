/*
 * Applies ThesisOutlineResultActivity's asynchronous results, with kind choosing the cast: 0 an
 * AppException, 1 the generated outline as AIResponseEntity, 2 a record as DataBean, anything else
 * the reply to an outline edit. Kind 1 parses the outline and fills the title and resultAdapter.
 * The edit kind then changes resultAdapter.data in place according to updateType, matching entries
 * by currentData's name, and refreshes the list. After a successful edit the activity finishes
 * when outlineEntity has no children.
 */
package app.thesis.result

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.tortatia.aithesiter.activity.VipActivity
import com.tortatia.aithesiter.activity.result.ThesisOutlineResultActivity
import com.tortatia.aithesiter.entity.AIResponseEntity
import com.tortatia.aithesiter.entity.DataBean
import com.tortatia.aithesiter.entity.ThesisOutlineEntity
import com.tortatia.aithesiter.net.AppException
import com.tortatia.aithesiter.utils.GeneralUtil
import com.tortatia.aithesiter.utils.LogUtil
import com.tortatia.aithesiter.ext.showToast
import manager.AppManager
import java.io.IOException
import org.json.JSONException

class ThesisOutlineResultCallback(val activity: ThesisOutlineResultActivity, val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        when (kind) {
            0 -> {
                val error = result as AppException
                // Both dialogs are closed for every error before the code is checked; codes other
                // than 4031 and 4003 just show the message.
                activity.dismissProgressDialog()
                activity.dismissLoadingDialog()
                if (error.errCode == 4031) {
                    activity.dismissProgressDialog()
                    activity.finish()
                    activity.navigateTo(VipActivity::class.java)
                } else if (error.errCode == 4003) {
                    activity.dismissProgressDialog()
                    activity.finish()
                    AppManager.getInstance().handleAuthError()
                } else {
                    error.errorMsg.showToast()
                }
            }
            1 -> {
                val data = result as AIResponseEntity
                activity.dismissProgressDialog()
                activity.generating = false
                // response is stored filtered, and is filtered again before parsing.
                activity.response = GeneralUtil.regularFilter(data.response)
                // Gson's parse failures are JsonParseException subclasses and are only printed,
                // which leaves outlineEntity, the title and the list as they were.
                try {
                    activity.outlineEntity =
                        Gson().fromJson(GeneralUtil.regularFilter(activity.response), OutlineEntityToken().type)
                    activity.viewBinding.tvTitle.text = activity.outlineEntity?.name
                    activity.resultAdapter.setNewInstance(activity.outlineEntity?.children)
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            }
            2 -> {
                result as DataBean
                activity.dismissLoadingDialog()
                // recordId takes the returned record's id, and only the loading dialog is closed.
                activity.recordId = result.id
            }
            else -> {
                LogUtil.d("测试一下,接到修改论文大纲的网络请求回调了")
                // Only the reply "1" counts as success; any other reply must be a non-null String,
                // which is shown as a toast.
                if (result == "1") {
                    activity.dismissLoadingDialog()
                    // Items are matched by the currently edited entry's name
                    when (activity.updateType) {
                        -1 -> {
                            // Deletion walks every chapter: a chapter whose name matches is
                            // removed from the list and the walk stops; otherwise each of its
                            // sections is checked and a match is removed from that chapter.
                            var index = 0
                            while (index < activity.resultAdapter.data.size) {
                                val chapter = activity.resultAdapter.data[index]
                                if (chapter.name == activity.currentData.name) {
                                    activity.resultAdapter.data.remove(activity.currentData)
                                    break
                                } else {
                                    for (childIndex in 0 until chapter.children!!.size) {
                                        if (chapter.children!![childIndex].name == activity.currentData.name) {
                                            chapter.children?.remove(
                                                activity.currentData
                                            )
                                            // This break leaves only the section loop, so later
                                            // chapters are still searched.
                                            break
                                        }
                                    }
                                }
                                index++
                            }
                        }
                        1 -> {
                            for (index in 0 until activity.resultAdapter.data.size) {
                                if (activity.resultAdapter.data[index].name == activity.currentData.name) {
                                    // addedChapter is inserted at position, not beside the
                                    // matched entry; the match only gates the insert.
                                    // addedChapter must be non-null.
                                    activity.resultAdapter.data.add(
                                        activity.position,
                                        activity.addedChapter!!
                                    )
                                    break
                                }
                            }
                        }
                        2 -> {
                            // A matching section in any chapter gets the new section at position
                            // in that chapter's children; the break only ends that chapter's
                            // search, so every chapter holding the name receives one.
                            for (index in 0 until activity.resultAdapter.data.size) {
                                val chapter = activity.resultAdapter.data[index]
                                for (childIndex in 0 until chapter.children!!.size) {
                                    // position indexes that chapter's children and must be from 0
                                    // to its size, or add throws IndexOutOfBoundsException.
                                    if (chapter.children!![childIndex].name == activity.currentData.name) {
                                        // The new section takes the current entry's level and uses
                                        // addedVolumeName as its name.
                                        chapter.children?.add(
                                            activity.position,
                                            ThesisOutlineEntity.Children(
                                                activity.currentData.level,
                                                activity.addedVolumeName,
                                                null,
                                                false
                                            )
                                        )
                                        break
                                    }
                                }
                            }
                        }
                    }
                    // One full refresh covers every edit type, including an updateType with no
                    // branch.
                    activity.resultAdapter.notifyDataSetChanged()
                    // Returning here skips finish, so the screen closes only when outlineEntity is
                    // null or its children are null or empty.
                    if (!activity.outlineEntity?.children.isNullOrEmpty()) {
                        return Unit
                    }
                    activity.finish()
                } else {
                    activity.dismissLoadingDialog()
                    (result as String).showToast()
                }
            }
        }
        return Unit
    }
}
