/*
 * Shows an AI-generated thesis outline and lets the user regenerate it, save, share or copy it,
 * edit its entries, or start continuing the thesis. The JSON outline arrives in the intent's
 * "response" extra. It goes through GeneralUtil.regularFilter and Gson into outlineEntity, which
 * fills the title view and resultAdapter. The jumpSource extra decides the title, the button
 * label, which result-bar buttons are visible, the adapter's button flags and whether the saved
 * record is fetched. ViewModel results come back through ThesisOutlineResultCallback observers
 * with indexes 0 to 3. The result-bar actions are blocked while generating is true.
 */
package com.tortatia.aithesiter.activity.result

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.view.inputmethod.MultiCallback
import app.thesis.result.OutlineMenuClickListener
import app.thesis.result.ThesisOutlineResultCallback
import app.thesis.result.ThesisResultItemListener
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.activity.VipActivity
import com.tortatia.aithesiter.adapter.ThesisResultAdapter
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.databinding.ActivityThesisOutlineResultBinding
import com.tortatia.aithesiter.dialog.TextDialog
import com.tortatia.aithesiter.dialog.ThesisOutlineAddDialog
import com.tortatia.aithesiter.dialog.ThesisOutlineEditDialog
import com.tortatia.aithesiter.entity.ThesisOutlineEntity
import com.tortatia.aithesiter.entity.ThesisOutlineEntity.Children
import com.tortatia.aithesiter.ext.observeData
import com.tortatia.aithesiter.ext.requestData
import com.tortatia.aithesiter.ext.setupButton
import com.tortatia.aithesiter.ext.setupRecyclerView
import com.tortatia.aithesiter.ext.showToast
import com.tortatia.aithesiter.utils.AIQuestionUtil
import com.tortatia.aithesiter.utils.GeneralUtil
import com.tortatia.aithesiter.viewModel.result.articleWithFilesCall
import com.tortatia.aithesiter.viewModel.result.fileLibraryDetailCall
import com.tortatia.aithesiter.viewModel.result.OutlineCallback
import com.tortatia.aithesiter.viewModel.result.ThesisOutlineResultViewModel
import callback.DataCache
import java.io.IOException
import java.lang.reflect.Type
import org.json.JSONException

class ThesisOutlineResultActivity :
    BaseViewModelActivity<ThesisOutlineResultViewModel, ActivityThesisOutlineResultBinding>() {
    private var textDialog: TextDialog? = null
    private var editDialog: ThesisOutlineEditDialog? = null
    private var addDialog: ThesisOutlineAddDialog? = null
    var outlineEntity: ThesisOutlineEntity? = null
    /**
     * Reading this before anything assigns it throws UninitializedPropertyAccessException, because
     * lateinit has no default value.
     */
    lateinit var currentData // 当前正在编辑的数据
            : Children
    var position //当前编辑的一级目录或二级目录的position坐标
            = 0
    var updateType //大纲修改的类型：-1删除，0改名，1插入大章，2插入小节
            = 0
    var addedChapter //添加后选中的二级目录数据
            : Children? = null
    var morePopup //更多操作弹窗
            : PopupWindow? = null
    var moreView: View? = null
    val resultAdapter = ThesisResultAdapter() //结果适配器
    private var questionId = "" //提问Id
    private var jumpSource = "" //跳转来源
    var response = "" //大纲结果

    /**
     * Starts true. Within this class, only the four recognised jumpSource branches in initListener
     * clear it. With any other source, the regenerate, save, export and copy buttons only show the
     * "generating" toast.
     */
    var generating = true // 数据是否正在生成
    var addedVolumeName: String = "" // 暂存文章拆分的着名字
    var entryType: String? = "" // 当前编辑条目的类型（chapter或volume）
    override fun getLayoutId(): Int {
        return R.layout.activity_thesis_outline_result
    }

    // The dialogs made in initView, for the outline editors.
    val thesisOutlineAddDialog get() = addDialog!!
    val thesisOutlineEditDialog get() = editDialog!!
    val deleteDialog get() = textDialog!!
    var recordId = "" // 保存的大纲记录id
    var outline: ThesisOutlineEntity? = null // 添加弹窗编辑并提交的大纲副本

    override fun initView() {
        applyLightStatusBar()
        textDialog = TextDialog(this)
        editDialog = ThesisOutlineEditDialog(this)
        // Gives the add dialog a non-null entry, with selected position 1, before any real entry
        // has been chosen.
        val placeholder = Children(0, "", ArrayList(), false)
        addDialog = ThesisOutlineAddDialog(this)
            .setData(placeholder)
            .setSelectedPostion(1)
    }

    override fun initData() {
        setupButton(
            this,
            viewBinding!!.btnStartCreate
        )
        viewBinding!!.resultBar.setClickListeners(this)

        // Each item click builds a new MultiCallback with index 0 and forwards the adapter, view
        // and position to its onItemChildClick.
        resultAdapter.setOnItemClickListener { adapter, view, position -> MultiCallback(this, 0).onItemChildClick(adapter, view, position) }
        // 点击二级目录编辑时申请编辑的标记参数
        resultAdapter.setOnThesisItemListener(ThesisResultItemListener(this))
        // The four ViewModel streams share one callback class, told apart by index: 0 errors, 1
        // outline result, 2 outline data, 3 messages. The message stream is observed with a plain
        // Observer instead of observeData.
        viewModel!!.errorResult.observeData(ThesisOutlineResultCallback(this, 0))
        viewModel!!.outlineResult.observeData(ThesisOutlineResultCallback(this, 1))
        viewModel!!.outlineData.observeData(ThesisOutlineResultCallback(this, 2))
        val messageCallback = ThesisOutlineResultCallback(this, 3)
        viewModel!!.outlineMessage.observe(this, Observer { messageCallback(it) })
    }

    override fun initListener() {
        setupRecyclerView(
            viewBinding!!.recyclerViewThesisOutline,
            resultAdapter,
            LinearLayoutManager(this)
        )
        // getStringExtra returns null for a missing extra, and Kotlin's toString() on null gives
        // the text "null" rather than an empty string. So a missing jumpSource matches none of the
        // branches below.
        jumpSource = intent.getStringExtra("jumpSource").toString()
        questionId = intent.getStringExtra("questionId").toString()
        response = intent.getStringExtra("response").toString()
        // IOException, JSONException and Gson's parse exceptions are caught here. On a caught
        // failure, outlineEntity keeps its previous value and the title and list are left
        // unchanged.
        try {
            // The anonymous TypeToken subclass records the generic type so Gson knows which class
            // to build.
            val outlineType: Type = object : TypeToken<ThesisOutlineEntity?>() {}.type
            outlineEntity = Gson().fromJson(
                GeneralUtil.regularFilter(response),
                outlineType
            )
            // If Gson yields null, the safe calls set a null title and pass a null list to the
            // adapter instead of throwing.
            viewBinding!!.tvThesisTitle.text = outlineEntity?.name
            resultAdapter.setNewInstance(outlineEntity?.children)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: JsonParseException) {
            e.printStackTrace()
        }
        // FILE_LIBRARY_FRAGMENT hides the first result-bar button. Only type "outline" fetches the
        // saved record; "dissertation" does not. For any other type the title and button label are
        // left as the layout set them.
        if (jumpSource == "FILE_LIBRARY_FRAGMENT") {
            generating = false
            response = intent.getStringExtra("response").toString()
            viewBinding!!.resultBar.setButtonsVisible(false, true, true, true)
            when (intent.getStringExtra("type")) {
                "outline" -> {
                    setTitleText("论文大纲")
                    viewBinding!!.btnStartCreate.text = "开始写论文"
                    resultAdapter.setButton(false, true)
                    requestSavedRecord()
                }

                "dissertation" -> {
                    setTitleText("毕业论文")
                    viewBinding!!.btnStartCreate.text = "开始续写"
                    resultAdapter.setButton(true, false)
                }
            }
        } else if (jumpSource == "THESIS_OUTLINE_ACTIVITY") {
            generating = false
            setTitleText("论文大纲")
            viewBinding!!.resultBar.setButtonsVisible(true, true, true, true)
            viewBinding!!.btnStartCreate.text = "开始写论文"
            resultAdapter.setButton(true, true)
            requestSavedRecord()
        } else if (jumpSource == "THESIS_ACTIVITY") {
            generating = false
            setTitleText("毕业论文")
            viewBinding!!.resultBar.setButtonsVisible(true, true, true, true)
            viewBinding!!.btnStartCreate.text = "开始续写"
            resultAdapter.setButton(true, true)
            requestSavedRecord()
        } else if (jumpSource == "THESIS_CONTINUE_WRITE_RESULT_ACTIVITY") {
            generating = false
            setTitleText("毕业论文")
            viewBinding!!.resultBar.setButtonsVisible(true, true, true, true)
            viewBinding!!.btnStartCreate.text = "开始续写"
            resultAdapter.setButton(true, false)
        }
    }

    /** Fetches the saved record by questionId; its id (recordId) is what every 更多 edit sends. */
    private fun requestSavedRecord() {
        // Shows the loading dialog before the request. The pair of OutlineCallback instances, with
        // indexes 0 and 1, receive the outcome.
        showLoadingDialog()
        val map = LinkedHashMap<String, String>()
        // questionId must already have been read from the intent in initListener; otherwise the
        // map sends an empty id.
        map["question_id"] = questionId
        viewModel!!.requestData(
            { fileLibraryDetailCall(map) },
            OutlineCallback(
                viewModel, 0
            ),
            OutlineCallback(
                viewModel, 1
            )
        )
    }

    // 二级目录编辑弹窗对象
    fun showMorePopup() {
        // Works as a toggle: a second tap while the popup is showing just dismisses it.
        if (morePopup != null && morePopup!!.isShowing) {
            morePopup!!.dismiss()
        } else {
            val popupView =
                LayoutInflater.from(this).inflate(R.layout.popup_window_more, null)
            val btnAddChapter = popupView.findViewById<TextView>(R.id.btn_add_chapter)
            val btnDeleteChapter = popupView.findViewById<TextView>(R.id.btn_delete_chapter)
            val btnEditChapter = popupView.findViewById<TextView>(R.id.btn_edit_chapter)
            // Adds a dimming overlay over the content root, under the popup. Tapping it dismisses
            // the popup, and the dismiss listener removes it again, so each showing adds exactly
            // one overlay and takes it away.
            val background = View(this)
            background.setBackgroundColor(resources.getColor(R.color.color4D000000)) // 设置淡灰色的背景颜色
            background.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val rootView =
                window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            rootView.addView(background)
            morePopup = PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val location = IntArray(2)
            // moreView comes from setIvMore. If it is null, location stays {0, 0}.
            moreView?.getLocationOnScreen(location)
            val screenWidth = ScreenUtils.getScreenWidth()
            // Uses integer division. For a screen width of 1080: 1080/3 = 360, 360 − 330 = 30, 30
            // × 3 = 90. For a width of 720 it gives (240 − 330) × 3 = −270.
            val xOffset =
                (screenWidth / 3 - 330) * 3 // 重点修改X轴偏移量

            // 初始化PopupWindow时指定初始位置
            val initialYOffset = location[1] + (45 + 21 + 2) // 重点修改Y轴偏移量
            // All three menu buttons share OutlineMenuClickListener: index 0 for add, 1 for
            // delete, 2 for edit.
            btnAddChapter.setOnClickListener(OutlineMenuClickListener(this, 0))
            // 执行删除动作
            btnDeleteChapter.setOnClickListener(OutlineMenuClickListener(this, 1))
            btnEditChapter.setOnClickListener(OutlineMenuClickListener(this, 2))
            background.setOnClickListener {
                morePopup!!.dismiss()
            }
            morePopup!!.setOnDismissListener {
                background.visibility = View.GONE
                rootView.removeView(background)
            }
            // With NO_GRAVITY the offsets are measured from the top-left corner of the window that
            // holds rootView.
            morePopup!!.showAtLocation(rootView, Gravity.NO_GRAVITY, xOffset, initialYOffset)
        }
    }

    /**
     * The first back press only closes an open popup; the next one goes to the default handling.
     */
    override fun onBackPressed() {
        // 获取返回键事件，优先关闭打开的PopupWindow
        if (morePopup != null && morePopup!!.isShowing) {
            morePopup!!.dismiss()
            return
        }
        super.onBackPressed()
    }

    /**
     * Stores the anchor whose on-screen position sets the popup's y offset. Call it before
     * showMorePopup.
     */
    fun setIvMore(moreView: View?) {
        this.moreView = moreView
    }

    /**
     * Dispatches result-bar and start-button clicks by view id.
     */
    public override fun singeClick(v: View?) {
        val id = v?.id
        if (id == R.id.tv_regenerate) {
            if (generating) {
                showToast("内容生成中，请稍后...")
            } else {
                // Clears the title, response and list, and sets generating to true, before the new
                // request goes out. The regenerate click is then refused until generating is
                // cleared again.
                viewBinding!!.tvThesisTitle.text = ""
                response = ""
                resultAdapter.setList(null)
                generating = true
                showProgressDialog()
                val map: MutableMap<String, String?> = LinkedHashMap()
                when (jumpSource) {
                    "THESIS_ACTIVITY", "THESIS_CONTINUE_WRITE_RESULT_ACTIVITY" -> {
                        // Both thesis sources send the same plain outline request, with the
                        // original question taken from the intent.
                        map["type"] = "outline"
                        map["question_id"] = questionId
                        map["question"] = intent.getStringExtra("question").toString()
                        viewModel!!.generateOutline(map)
                    }

                    "THESIS_OUTLINE_ACTIVITY" -> {
                        map["type"] = "outline"
                        map["question_id"] = questionId
                        map["question"] = intent.getStringExtra("question").toString()
                        // When hasFile is false, the plain outline request is used. When it is
                        // true, the request goes through articleWithFilesCall together with the
                        // shared file list.
                        if (!intent.getBooleanExtra("hasFile", false)) {
                            viewModel!!.generateOutline(map)
                        } else {
                            // Success and failure go to OutlineCallback instances 4 and 5,
                            // separate from the 0 and 1 used by requestSavedRecord.
                            viewModel!!.requestData(
                                { articleWithFilesCall(map, DataCache.files) },
                                OutlineCallback(viewModel, 4),
                                OutlineCallback(viewModel, 5)
                            )
                        }
                    }
                }
            }
        } else if (id == R.id.tv_save) {
            if (generating) {
                showToast("内容生成中，请稍后...")
            } else {
                if (App.isVip) {
                    // The file name carries the current epoch milliseconds, so repeated saves get
                    // different names.
                    val fileName = "论文大纲-" + TimeUtils.getNowMills() + ".txt"
                    // Flattens the outline into one comma-joined line: the title, then each
                    // chapter followed by its sections. For title T, chapter A with sections a1
                    // and a2, and chapter B with none, the text is "T,A,a1,a2,B". A null
                    // outlineEntity, name, children list or chapter children list throws
                    // NullPointerException.
                    var text: String = outlineEntity!!.name!!
                    for (i in outlineEntity!!.children!!.indices) {
                        val data = outlineEntity!!.children!![i]
                        text += "," + data.name
                        for (i1 in data.children!!.indices) {
                            val child = data.children!![i1]
                            text += "," + child.name
                        }
                    }
                    // Save and export build the same text. Save writes it with
                    // GeneralUtil.saveFile, while export passes it to GeneralUtil.shareFile.
                    GeneralUtil.saveFile(this, fileName, text)
                } else {
                    // Users who are not VIP are sent to VipActivity and nothing is written.
                    navigateTo(VipActivity::class.java)
                }
            }
        } else if (id == R.id.tv_export) {
            if (generating) {
                showToast("内容生成中，请稍后...")
            } else {
                if (App.isVip) {
                    val fileName = "论文大纲-" + TimeUtils.getNowMills() + ".txt"
                    var text: String = outlineEntity!!.name!!
                    for (i in outlineEntity!!.children!!.indices) {
                        val data = outlineEntity!!.children!![i]
                        text += "," + data.name
                        for (i1 in data.children!!.indices) {
                            val child = data.children!![i1]
                            text += "," + child.name
                        }
                    }
                    GeneralUtil.shareFile(this, fileName, text)
                } else {
                    navigateTo(VipActivity::class.java)
                }
            }
        } else if (id == R.id.tv_copy) {
            if (generating) {
                showToast("内容生成中，请稍后...")
            } else {
                if (App.isVip) {
                    var text: String = outlineEntity!!.name!!
                    for (i in outlineEntity!!.children!!.indices) {
                        val data = outlineEntity!!.children!![i]
                        text += "," + data.name
                        for (i1 in data.children!!.indices) {
                            val child = data.children!![i1]
                            text += "," + child.name
                        }
                    }
                    // Copy uses the same flattened text and puts it on the clipboard instead of in
                    // a file.
                    ClipboardUtils.copyText(text)
                    showToast("复制成功")
                } else {
                    navigateTo(VipActivity::class.java)
                }
            }
        } else if (id == R.id.btn_start_create) { // 开始续写
            // Unlike the result-bar actions, this branch checks neither generating nor VIP status.
            // It builds the same flattened outline as the save text for use as context.
            var question: String = outlineEntity!!.name!!
            for (i in outlineEntity!!.children!!.indices) {
                val data = outlineEntity!!.children!![i]
                question += "," + data.name
                for (i1 in data.children!!.indices) {
                    val child = data.children!![i1]
                    question += "," + child.name
                }
            }
            // 第一个尚未续写的一级目录
            var chapter: Children? = null
            // The first chapter whose isWrite is false becomes the one to continue. If the list is
            // empty or every chapter is written, chapter stays null and nothing is opened.
            for (i in resultAdapter.data.indices) {
                if (!resultAdapter.data[i].isWrite) {
                    chapter = resultAdapter.data[i]
                    break
                }
            }
            // The elvis return also leaves singeClick when the chosen chapter's name is null.
            var currentChapter: String = chapter?.name ?: return
            // currentChapter becomes the chapter name followed by its section names, for example
            // "A,a1,a2". A null children list throws.
            for (i1 in chapter!!.children!!.indices) {
                val child = chapter.children!![i1]
                currentChapter += "," + child.name
            }
            val bundle = Bundle()
            // The prompt is built from the intent's major, the title now shown, the flattened
            // outline, the current chapter, and the education and num extras.
            bundle.putString(
                "question",
                AIQuestionUtil().thesisContinueWrite(
                    intent.getStringExtra("majorName").toString(),
                    viewBinding!!.tvThesisTitle.text.toString(),
                    question,
                    currentChapter,
                    intent.getStringExtra("education").toString(),
                    intent.getStringExtra("num").toString()
                )
            )
            // 创建Bundle对象并传递数据
            bundle.putString("jumpSource", "THESIS_OUTLINE_RESULT_ACTIVITY")
            // The continuation gets a fresh random questionId, while this outline's questionId is
            // passed on as outlineId. chapterId is always 1 here.
            bundle.putString("questionId", GeneralUtil.randomUUID)
            bundle.putString("outlineId", questionId)
            bundle.putInt("chapterId", 1)
            bundle.putString("num", intent.getStringExtra("num").toString())
            bundle.putString("majorName", intent.getStringExtra("majorName").toString())
            bundle.putString("thesisName", viewBinding!!.tvThesisTitle.text.toString())
            bundle.putString("education", intent.getStringExtra("education").toString())
            // Passes the raw outline JSON as thesisOutline and an empty response, so the next
            // screen starts with no result text.
            bundle.putString("thesisOutline", response)
            bundle.putString("response", "")
            navigateToWithExtras(
                ThesisContinueWriteResultActivity::class.java,
                bundle
            )
        }
    }

    override fun bindViewModel(
        viewBinding: ActivityThesisOutlineResultBinding,
        viewModel: ThesisOutlineResultViewModel
    ) {
    }

    override fun normalClick(v: View?) {}
}
