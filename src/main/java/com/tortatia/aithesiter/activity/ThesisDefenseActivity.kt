/*
 * Collects a thesis title, major, education level, time limit, highlighted points and an optional
 * outline (typed or uploaded), then builds a question string with AIQuestionUtil and opens
 * ThesisDefenseResultActivity with it. The seek bar writes the chosen tick label into timeLimit.
 * The upload and re-upload clicks request storage permission, and onPermissionGranted opens the
 * system picker under request code 100001. onRequestResult handles that code by copying the picked
 * file into the cache and storing it as a single multipart part in fileParts. On create, that part
 * is handed on through DataCache only when the outline view is shown, its file tab is selected and
 * a part exists; every other path sends hasFile false.
 */
package com.tortatia.aithesiter.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.FileIOUtils
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.activity.result.ThesisDefenseResultActivity
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.databinding.ActivityThesisDefenseBinding
import com.tortatia.aithesiter.dialog.ThesisTopicDialog
import com.tortatia.aithesiter.ext.isNotNullOrEmpty
import com.tortatia.aithesiter.ext.setClickListeners
import com.tortatia.aithesiter.ext.setupTitleBar
import com.tortatia.aithesiter.ext.showToast
import com.tortatia.aithesiter.utils.AIQuestionUtil
import com.tortatia.aithesiter.utils.FileUtil
import com.tortatia.aithesiter.utils.GeneralUtil
import com.tortatia.aithesiter.utils.ToastUtils
import com.tortatia.aithesiter.viewModel.ThesisDefenseViewModel
import com.tortatia.aithesiter.widget.seekbar.IndicatorSeekBar
import com.tortatia.aithesiter.widget.seekbar.OnSeekChangeListener
import com.tortatia.aithesiter.widget.seekbar.SeekParams
import callback.DataCache
import java.io.File
import keyboard.KeyboardStateHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import upload.FormDataHelper
import vip.VipManager

/**
 * 生成论文答辩稿页面
 */
class ThesisDefenseActivity : BaseViewModelActivity<ThesisDefenseViewModel, ActivityThesisDefenseBinding>() {
    
    override fun getLayoutId(): Int = R.layout.activity_thesis_defense
    
    /**
     * 文件组装
     */
    private val fileParts = arrayListOf<MultipartBody.Part>()
    
    /**
     * AI拟定题目弹窗
     */
    private val topicDialog by lazy {
        // Built on first access, so the dialog is created only when the AI topic button is first
        // clicked.
        ThesisTopicDialog(this)
    }
    
    /**
     * 时间限制
     */
    var timeLimit = "5分钟"
    
    override fun initView() {
        // 设置状态栏亮色
        applyLightStatusBar()
        // 设置页面标题
        setTitle("论文答辩稿")
    }
    
    override fun initData() {
        // 初始化标题栏
        setupTitleBar(this, mBinding.titleBar, mBinding.tvTitle)
        // Only these two buttons are registered here; the upload and re-upload ids that singeClick
        // also handles are not registered in this method.
        setClickListeners(this, mBinding.btnAiTopic, mBinding.btnStartCreate)
        // 键盘弹起布局不覆盖输入框
        initRootSoftKeyBoard(mBinding.edThesisName)
        // 初始化监听键盘弹起
        initRootSoftKeyBoard(mBinding.edMajorName)
        // 初始化监听键盘弹起
        initRootSoftKeyBoard(mBinding.edHighlightContent)
        // 初始化监听键盘弹起
        initRootSoftKeyBoard(mBinding.tabViewOutlineDraft.getEditText())
        // 自动滚动到输入框
        GeneralUtil.initPageSoftKeyBoard(this, mBinding.scrollView, mBinding.edThesisName)
        // 自动滚动到输入框
        GeneralUtil.initPageSoftKeyBoard(this, mBinding.scrollView, mBinding.edMajorName)
        // 自动滚动到输入框
        GeneralUtil.initPageSoftKeyBoard(this, mBinding.scrollView, mBinding.edHighlightContent)
        // 自动滚动到输入框
        GeneralUtil.initPageSoftKeyBoard(this, mBinding.scrollView, mBinding.tabViewOutlineDraft.getEditText())
        // 学历层次点击监听
        mBinding.educationSelect.setClickListener { hideFocusedKeyboards() }
        // 输出大纲草稿点击监听
        mBinding.tabViewOutlineDraft.setClickListener { hideFocusedKeyboards() }
        // 是否显示大纲初稿开关监听
        mBinding.outlineSwitch.setSwitchChangeListener { isChecked ->
            mBinding.tabViewOutlineDraft.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        // 绑定当前页面
        mBinding.tabViewOutlineDraft.setActionListener(this)
        // 页面状态监听
        KeyboardStateHelper(this).listener = { hideFocusedKeyboards() }
    }
    
    override fun initListener() {
        // 论文题目
        mBinding.tvThesisLabel.setText("论文题目")
        // 专业名称
        mBinding.tvMajorLabel.setText("专业名称")
        // 学历层次
        mBinding.tvEducationLabel.setText("学历层次")
        // 时间限制
        mBinding.tvTimeLabel.setText("时间限制")
        // 重点强调内容
        mBinding.tvHighlightLabel.setText("重点强调内容")
        // 是否已有大纲或者初稿
        mBinding.outlineSwitch.setText("否已有大纲或初稿")
        // 答辩用时控件
        mBinding.timeSeekBar.customTickTexts(DataCache.timeLimits)
        // timeLimit keeps its initial value until onSeeking fires, so a user who never moves the
        // bar sends that default.
        mBinding.timeSeekBar.setTickCount(4) // 设置刻度数
        // The backslash stops Kotlin's string template, so the bar receives the literal
        // placeholder ${TICK_TEXT} rather than the value of a variable.
        mBinding.timeSeekBar.setIndicatorTextFormat("\${TICK_TEXT}") // 设置显示刻度文本
        mBinding.timeSeekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                // A null seekParams or null tick text leaves timeLimit unchanged; otherwise each
                // move overwrites it with the label of the tick under the thumb.
                seekParams?.tickText?.let { timeLimit = it }
            }
            
            // Both tracking callbacks are empty because only onSeeking carries the value this
            // screen needs.
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
            }
            
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
            }
        })
        mBinding.outlineSwitch.switchView?.visibility = View.VISIBLE
    }
    
    /**
     * 隐藏具有焦点的键盘
     */
    fun hideFocusedKeyboards() {
        // 论文题目
        if (mBinding.edThesisName.isFocused) {
            // Each field is checked on its own, so whichever one holds focus has its keyboard
            // hidden; the others are left alone.
            GeneralUtil.hideSoftKeyBoard(this, mBinding.edThesisName)
        }
        // 专业名称
        if (mBinding.edMajorName.isFocused) {
            GeneralUtil.hideSoftKeyBoard(this, mBinding.edMajorName)
        }
        // 重点强调内容
        if (mBinding.edHighlightContent.isFocused) {
            GeneralUtil.hideSoftKeyBoard(this, mBinding.edHighlightContent)
        }
        // 输出大纲草稿
        if (mBinding.tabViewOutlineDraft.getEditText().isFocused) {
            GeneralUtil.hideSoftKeyBoard(this, mBinding.tabViewOutlineDraft.getEditText())
        }
    }
    
    override fun onRequestResult(requestCode: Int, data: Intent?) {
        // Only code 100001, the picker launched in onPermissionGranted, is handled; any other
        // request code is ignored.
        when(requestCode) {
            // 选择文件返回
            100001 -> {
                data?.let {
                    if(it.data == null) {
                        // A result with no Uri returns before the list is cleared, so a cancelled
                        // pick keeps any file chosen earlier.
                        return@let
                    }
                    val list = fileParts
                    // Clearing here keeps at most one file part, so a new pick replaces the old
                    // one. If a later check fails, the list stays empty and a create in file mode
                    // falls back to hasFile false.
                    list.clear()
                    // 执行操作
                    val fileName = FileUtil.getFilePath(this, data.data) ?: GeneralUtil.getFileName(FileUtil.getRealPath(this, data.data))
                    // The copy is written into a temporary cache path named after the picked file,
                    // so the request body can be backed by a plain File.
                    val filePath = GeneralUtil.getTempleFileCacheDirPath(fileName)
                    // The content Uri is read through the content resolver and written to the
                    // cache path before any checks run.
                    FileIOUtils.writeFileFromIS(filePath, contentResolver?.openInputStream(data.data!!))
                    // Both the cache path and the name must be non-empty; otherwise the permission
                    // hint toast is shown and no part is added.
                    if (filePath.isNotNullOrEmpty() && fileName.isNotNullOrEmpty()) {
                        // 检查文件是否存在
                        val fileObj = File(filePath)
                        // A missing cache file is reported as an unsupported format and nothing is
                        // added.
                        if (!fileObj.exists()) {
                            "格式暂不支持".showToast()
                            return@let
                        }
                        // 使用OkHttp添加文件分片
                        val mediaType = when (GeneralUtil.getFileType(filePath)) {
                            "txt" -> {
                                "text/plain"
                            }
                            "pdf" -> {
                                "application/pdf"
                            }
                            "doc" -> {
                                "application/msword"
                            }
                            "docx" -> {
                                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                            }
                            else -> {
                                ""
                            }
                        }
                        // The extension is mapped onto the same four MIME types that the picker is
                        // limited to in onPermissionGranted; any other extension gives "", which
                        // toMediaTypeOrNull turns into a part with no content type.
                        val fileBody = fileObj.asRequestBody(mediaType.toMediaTypeOrNull())
                        // The part is sent under the form field "file", named after the last
                        // segment of the cache path.
                        list.add(FormDataHelper.createPart("file", GeneralUtil.getFileName(filePath), fileBody))
                        // 展示上传的文件
                        mBinding.tabViewOutlineDraft.showFileInfo(mediaType, fileName, fileObj.length())
                    } else {
                        "文件获取失败，请确保您给了文件权限".showToast()
                    }
                }
            }
        }
    }
    
    override fun onPermissionGranted() {
        // 调用系统文件管理器
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // CATEGORY_OPENABLE limits the picker to items that can be opened as a stream, which the
        // copy in onRequestResult needs.
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "text/plain|application/pdf|application/msword|application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        // EXTRA_MIME_TYPES lists the same four types that onRequestResult maps by extension.
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("text/plain","application/pdf","application/msword","application/vnd.openxmlformats-officedocument.wordprocessingml.document"))
        // This request code must match the case in onRequestResult, or the picked file is never
        // handled.
        launchForResult(100001, intent)
    }
    
    override fun singeClick(v: View?) {
        when (v?.id) {
            // AI拟定题目
            R.id.btn_ai_topic -> {
                topicDialog.show()
            }
            // 上传文件
            R.id.upload_file_layout -> {
                // Upload and re-upload share this same permission request and rationale, so both
                // end in a fresh pick that replaces fileParts.
                requestStoragePermission("您当前使用的功能需要存储权限，目的是方便您选择文件后能正常传递至服务器，若拒绝该权限将无法正常使用哦。")
            }
            // 创建答辩内容
            R.id.btn_start_create -> {
                // 题目
                if (TextUtils.isEmpty(mBinding.edThesisName.text)) {
                    ToastUtils.showToast(this, "请输入论文题目")
                    // Title is checked before major; the first empty one shows its toast and
                    // stops, so at most one message appears per click.
                    return
                }
                // 专业名称
                if (TextUtils.isEmpty(mBinding.edMajorName.text)) {
                    ToastUtils.showToast(this, "请输入专业名称")
                    return
                }
                // 检查VIP会员
                if (!App.isVip) VipManager.getInstance().openVip()
                else if (mBinding.tabViewOutlineDraft.isVisible) {
                    // Type 0 is the typed outline text and type 1 is the uploaded file. Typed text
                    // goes into the request after the highlighted content, with hasFile false.
                    when(mBinding.tabViewOutlineDraft.getSelectType()) {
                        0 -> {
                            // An empty text box sends the same question as having no outline at
                            // all.
                            if(mBinding.tabViewOutlineDraft.getText().isEmpty()) {
                                val bundle =
                                    Bundle().apply {
                                        // The final argument false tells AIQuestionUtil that no
                                        // file accompanies the question.
                                        putString(
                                            "question",
                                            AIQuestionUtil().thesisDefense(mBinding.edThesisName.text.toString(), mBinding.edMajorName.text.toString(), mBinding.educationSelect.getCurrentSelect(), mBinding.edHighlightContent.text.toString(), timeLimit, false)
                                        )
                                        putString("jumpSource", "THESIS_DEFENSE_ACTIVITY")
                                        putBoolean("hasFile", false)
                                    }
                                navigateToWithExtras(ThesisDefenseResultActivity::class.java, bundle)
                            } else {
                                // 有初稿或大纲
                                val bundle =
                                    Bundle().apply {
                                        // The outline text is appended to the highlighted content
                                        // after a newline; for highlight "A" and outline "B" the
                                        // passed text is "A\nB".
                                        putString(
                                            "question",
                                            AIQuestionUtil().thesisDefense(mBinding.edThesisName.text.toString(), mBinding.edMajorName.text.toString(), mBinding.educationSelect.getCurrentSelect(), mBinding.edHighlightContent.text.toString() + "\n" + mBinding.tabViewOutlineDraft.getText(), timeLimit, false)
                                        )
                                        putString("jumpSource", "THESIS_DEFENSE_ACTIVITY")
                                        putBoolean("hasFile", false)
                                    }
                                navigateToWithExtras(ThesisDefenseResultActivity::class.java, bundle)
                            }
                        }
                        1 -> {
                            // 有初稿或大纲
                            if (fileParts.isNotEmpty()) {
                                val bundle =
                                    Bundle().apply {
                                        putString(
                                            "question",
                                            AIQuestionUtil().thesisDefense(mBinding.edThesisName.text.toString(), mBinding.edMajorName.text.toString(), mBinding.educationSelect.getCurrentSelect(), mBinding.edHighlightContent.text.toString(), timeLimit, true)
                                        )
                                        // The file parts travel through DataCache rather than the
                                        // Bundle; this call runs inside apply only as a side
                                        // effect before navigation.
                                        DataCache.setFileParts(fileParts)
                                        putString("jumpSource", "THESIS_DEFENSE_ACTIVITY")
                                        // hasFile is true only on this path, where fileParts holds
                                        // the part built in onRequestResult.
                                        putBoolean("hasFile", true)
                                    }
                                navigateToWithExtras(ThesisDefenseResultActivity::class.java, bundle)
                            } else {
                                // The file tab with no successful upload falls back to the plain
                                // question with hasFile false.
                                val bundle =
                                    Bundle().apply {
                                        putString(
                                            "question",
                                            AIQuestionUtil().thesisDefense(mBinding.edThesisName.text.toString(), mBinding.edMajorName.text.toString(), mBinding.educationSelect.getCurrentSelect(), mBinding.edHighlightContent.text.toString(), timeLimit, false)
                                        )
                                        putString("jumpSource", "THESIS_DEFENSE_ACTIVITY")
                                        putBoolean("hasFile", false)
                                    }
                                navigateToWithExtras(ThesisDefenseResultActivity::class.java, bundle)
                            }
                        }
                        else -> {}
                    }
                }
                // 未显示大纲初稿
                else {
                    // With the outline view hidden, any typed outline or uploaded file is ignored
                    // and only the basic fields are sent.
                    val bundle =
                        Bundle().apply {
                            putString(
                                "question",
                                AIQuestionUtil().thesisDefense(mBinding.edThesisName.text.toString(), mBinding.edMajorName.text.toString(), mBinding.educationSelect.getCurrentSelect(), mBinding.edHighlightContent.text.toString(), timeLimit, false)
                            )
                            putString("jumpSource", "THESIS_DEFENSE_ACTIVITY")
                            putBoolean("hasFile", false)
                        }
                    navigateToWithExtras(ThesisDefenseResultActivity::class.java, bundle)
                }
            }
            // 重新上传
            R.id.tv_re_upload -> {
                requestStoragePermission("您当前使用的功能需要存储权限，目的是方便您选择文件后能正常传递至服务器，若拒绝该权限将无法正常使用哦。")
            }
        }
    }
    
    /**
     * Empty: every click this screen handles goes through singeClick.
     */
    override fun normalClick(v: View?) {
        
    }
    
    /**
     * Empty: nothing from the view model is observed on this screen.
     */
    override fun bindViewModel(binding: ActivityThesisDefenseBinding, viewModel: ThesisDefenseViewModel) {
    
    }
        
}
