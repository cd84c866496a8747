/*
 * Routes taps on file-library rows to a result screen and handles the delete button on each row.
 * onItemClick reads the tapped row from the fragment's adapter, packs its fields into a Bundle and
 * picks the target activity from the row's type. onItemChildClick asks for confirmation before
 * handing the row to the fragment's view model for deletion. One instance can act as both the item
 * and the child-click listener. It reads the fragment's adapter, dialog and view model at click
 * time, so these must be set up before any tap.
 */
package callback

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tortatia.aithesiter.activity.result.TextCheckResultActivity
import com.tortatia.aithesiter.activity.result.ThesisContinueWriteResultActivity
import com.tortatia.aithesiter.activity.result.ThesisDefenseResultActivity
import com.tortatia.aithesiter.activity.result.ThesisOutlineResultActivity
import com.tortatia.aithesiter.activity.result.ThesisPlagiarismResultActivity
import com.tortatia.aithesiter.activity.result.ThesisTopicResultActivity
import com.tortatia.aithesiter.fragment.FileLibraryFragment
import com.tortatia.aithesiter.utils.GeneralUtil
import com.chad.library.adapter.base.listener.OnItemChildClickListener as ItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener

class FileLibraryClickListener(private val fragment: FileLibraryFragment) :
    ItemClickListener,
    ItemChildClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Indexes the fragment's adapter rather than the adapter passed in.
        val dataBean = fragment.adapter.data[position]
        // Most branches share these keys. The "qianwen-chat" branch overwrites response, and the
        // "plagiarism" branch ignores this bundle and builds its own.
        val bundle = Bundle()
        bundle.putString("type", dataBean.type)
        bundle.putString("questionId", dataBean.question_id)
        bundle.putString("question", dataBean.question)
        bundle.putString("jumpSource", "FILE_LIBRARY_FRAGMENT")
        bundle.putString("response", GeneralUtil.regularFilter(dataBean.response))
        // A type that matches none of the branches below still builds the bundle but starts no
        // activity, so the tap does nothing.
        when (dataBean.type) {
            "outline", "dissertation" -> {
                // Outline and dissertation rows also carry num plus the major and education level
                // from question_preg. The other branches that reuse this bundle send only the
                // shared keys.
                bundle.putString("num", dataBean.num)
                bundle.putString("majorName", dataBean.question_preg.major)
                bundle.putString("education", dataBean.question_preg.education_level)
                fragment.navigateTo(ThesisOutlineResultActivity::class.java, bundle)
            }

            "proposal" -> fragment.navigateTo(ThesisTopicResultActivity::class.java, bundle)

            "defense" -> fragment.navigateTo(ThesisDefenseResultActivity::class.java, bundle)
            "paper_topic" -> fragment.navigateTo(ThesisTopicResultActivity::class.java, bundle)

            "gaixie" -> fragment.navigateTo(ThesisTopicResultActivity::class.java, bundle)
            "kuoxie" -> fragment.navigateTo(ThesisTopicResultActivity::class.java, bundle)
            "runse" -> fragment.navigateTo(ThesisTopicResultActivity::class.java, bundle)
            "suoxie" -> fragment.navigateTo(ThesisTopicResultActivity::class.java, bundle)
            "xuxie" -> fragment.navigateTo(ThesisTopicResultActivity::class.java, bundle)

            "qianwen-chat" -> {
                // Joins every paper_lists response, each followed by a newline, so three entries
                // "a", "b", "c" give "a\nb\nc\n". An empty list gives an empty string.
                var result = ""
                dataBean.paper_lists.forEach { paperList ->
                    result += (paperList.response + "\n")
                }
                bundle.putString("response", GeneralUtil.regularFilter(result))

                bundle.putString("outlineId", dataBean.outline_id)
                // chapterId is the count of paper_lists entries, e.g. 3 for the list above, not an
                // id read from the data.
                bundle.putInt("chapterId", dataBean.paper_lists.size)
                bundle.putString("num", dataBean.num)
                bundle.putString("majorName", dataBean.question_preg.major)
                bundle.putString("thesisName", dataBean.question_preg.thesis_title)
                bundle.putString("education", dataBean.question_preg.education_level)
                fragment.navigateTo(ThesisContinueWriteResultActivity::class.java, bundle)
            }

            "plagiarism" -> {
                // This is a fresh bundle, so type, questionId and jumpSource are not sent here,
                // and response is passed without going through regularFilter.
                val plagiarismBundle = Bundle()
                plagiarismBundle.putString("thesisName", dataBean.thesisName)
                plagiarismBundle.putString("thesisNameRate", dataBean.thesisNameRate)
                plagiarismBundle.putString("author", dataBean.author)
                val originalQuestion =
                    if (dataBean.question.contains("原文如下：")) {
                        // Keeps the text after the first occurrence of the marker. If the marker
                        // appears again, only the part up to that second occurrence is kept.
                        dataBean.question.split(
                            "原文如下：",
                        )[1]
                    } else {
                        dataBean.question
                    }

                plagiarismBundle.putString("question", originalQuestion)
                plagiarismBundle.putString("response", dataBean.response)
                val detectionTime =
                    if (dataBean.created_at.contains(" ")) {
                        // Keeps only what comes before the first space of created_at. A value with
                        // no space is passed whole.
                        dataBean.created_at.split(
                            " ",
                        )[0]
                    } else {
                        dataBean.created_at
                    }
                plagiarismBundle.putString("time", detectionTime)

                fragment.navigateTo(ThesisPlagiarismResultActivity::class.java, plagiarismBundle)
            }

            "thanks" -> fragment.navigateTo(ThesisTopicResultActivity::class.java, bundle)

            "assignment_book" -> fragment.navigateTo(ThesisTopicResultActivity::class.java, bundle)

            "reduce_repeat" -> fragment.navigateTo(ThesisTopicResultActivity::class.java, bundle)

            "chat" -> fragment.navigateTo(TextCheckResultActivity::class.java, bundle)
        }
    }

    /**
     * textDialog is dereferenced with !!, so a child click before the fragment has created it
     * throws a NullPointerException.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This only shows the confirmation dialog; confirming deletes the row at position.
        fragment.textDialog!!.showConfirm("您确定删除吗？删除后将无法恢复！") { fragment.viewModel.deleteFile(fragment.adapter.data[position]) }
    }
}
