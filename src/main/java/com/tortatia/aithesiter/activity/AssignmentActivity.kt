/*
 * Collects a thesis title, major, education level, extra requirements and an optional proposal
 * outline, then opens ThesisTopicResultActivity with a question built by
 * AIQuestionUtil().assignment. The outline is either typed into the tab view or picked as a
 * document. A storage permission request leads to a system picker, and the chosen content is
 * copied into a cache file and wrapped as a multipart part in fileParts. On the generate button,
 * the two required fields are checked, a fresh questionId is made, and a bundle is sent whose
 * hasFile flag says whether a file accompanies the question.
 */
package com.tortatia.aithesiter.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.FileIOUtils
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.activity.result.ThesisTopicResultActivity
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.databinding.ActivityAssignmentBinding
import com.tortatia.aithesiter.dialog.ThesisTopicDialog
import com.tortatia.aithesiter.ext.isNotNullOrEmpty
import com.tortatia.aithesiter.ext.setOnClickViews
import com.tortatia.aithesiter.ext.toast
import com.tortatia.aithesiter.utils.AIQuestionUtil
import com.tortatia.aithesiter.utils.FileUtil
import com.tortatia.aithesiter.utils.GeneralUtil
import com.tortatia.aithesiter.utils.ToastUtils
import com.tortatia.aithesiter.viewModel.AssignmentViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import callback.DataCache
import java.io.File
import java.util.ArrayList

class AssignmentActivity :
    BaseViewModelActivity<AssignmentViewModel, ActivityAssignmentBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Empty until the generate button passes validation; a new value is made on each such press
     * and sent as questionId.
     */
    private var questionId = ""
    /**
     * Holds at most one part: it is cleared at the start of each picker result and gets one entry
     * only when the copied file exists.
     */
    private val fileParts: MutableList<MultipartBody.Part> = ArrayList()

    /**
     * Built on the first tap of the AI topic button and reused afterwards, so repeated taps show
     * the same dialog instance.
     */
    private val topicDialog: ThesisTopicDialog by lazy {
        ThesisTopicDialog(this)
    }

    override fun initView() {
        applyLightStatusBar()

        setTitle("任务书")
    }

    override fun initData() {
        setOnClickViews(this, viewBinding.btnAiTopic, viewBinding.btnStartGenerateAssignment)

        // Every text input, including the outline view's inner EditText, is registered with the
        // root keyboard handler and again below with the scroll view, so a new input field needs
        // both calls.
        initRootSoftKeyBoard(viewBinding.edThesisName)
        initRootSoftKeyBoard(viewBinding.edMajorName)
        initRootSoftKeyBoard(viewBinding.edOtherRequire)
        initRootSoftKeyBoard(viewBinding.tabViewProposalOutline.getEditText())

        GeneralUtil.initPageSoftKeyBoard(this, viewBinding.scrollView, viewBinding.edThesisName)
        GeneralUtil.initPageSoftKeyBoard(this, viewBinding.scrollView, viewBinding.edMajorName)
        GeneralUtil.initPageSoftKeyBoard(this, viewBinding.scrollView, viewBinding.edOtherRequire)

        GeneralUtil.initPageSoftKeyBoard(this, viewBinding.scrollView, viewBinding.tabViewProposalOutline.getEditText())

        viewBinding.educationSelectView.setClickListener(AssignmentCallback(this, 1))
        viewBinding.tabViewProposalOutline.setClickListener(AssignmentCallback(this, 2))
        // The activity itself is the outline view's action listener, next to the numbered callback
        // set on the line above.
        viewBinding.tabViewProposalOutline.setActionListener(this)
        viewBinding.titleProposalSwitch.setSwitchChangeListener(AssignmentCallback(this, 0))
    }

    override fun initListener() {
        // Despite the method name, this only sets the section label texts and shows the proposal
        // switch; if switchView is null, the safe call skips it.
        viewBinding.titleThesisName.setText("论文题目")
        viewBinding.titleMajorName.setText("专业名称")
        viewBinding.titleEducationLevel.setText("学历层次")
        viewBinding.titleOtherInfo.setText("其他信息")
        viewBinding.titleProposalSwitch.setText("是否有开题报告或大纲")
        viewBinding.titleProposalSwitch.switchView?.visibility = View.VISIBLE
    }

    /**
     * Hides the keyboard for whichever of the four inputs holds focus; a field without focus is
     * left alone.
     */
    fun hideFocusedKeyboards() {
        if (viewBinding.edThesisName.isFocused) {
            GeneralUtil.hideSoftKeyBoard(this, viewBinding.edThesisName)
        }

        if (viewBinding.edMajorName.isFocused) {
            GeneralUtil.hideSoftKeyBoard(this, viewBinding.edMajorName)
        }

        if (viewBinding.edOtherRequire.isFocused) {
            GeneralUtil.hideSoftKeyBoard(this, viewBinding.edOtherRequire)
        }

        if (viewBinding.tabViewProposalOutline.getEditText().isFocused) {
            GeneralUtil.hideSoftKeyBoard(this, viewBinding.tabViewProposalOutline.getEditText())
        }
    }

    /**
     * Builds a GET_CONTENT picker for openable documents, with plain text, PDF, Word and Word
     * OpenXML listed in EXTRA_MIME_TYPES.
     */
    override fun onPermissionGranted() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "text/plain|application/pdf|application/msword|application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("text/plain", "application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"))

        // The same request code is checked in onRequestResult, so both must change together.
        launchForResult(100001, intent)
    }

    override fun onRequestResult(requestCode: Int, intent: Intent?) {
        // Results for other codes, or results with no intent or no data URI, are ignored and leave
        // fileParts as it was.
        if (requestCode == 100001) {
            if (intent != null && intent.data != null) {
                // Cleared before the new file is checked, so a failed pick drops any earlier file,
                // and the file branch of the generate button then falls back to the plain
                // question.
                fileParts.clear()

                // The display name comes from getFilePath, or from the name part of getRealPath
                // when that returns null.
                var fileName = FileUtil.getFilePath(this, intent.data)
                if (null == fileName) {
                    fileName =
                        GeneralUtil.getFileName(FileUtil.getRealPath(this, intent.data))
                }

                val templeFileName =
                    GeneralUtil.getTempleFileCacheDirPath(fileName)
                // The content URI is read through the content resolver and copied to the cache
                // path, because asRequestBody below needs a real File.
                val inputStream = contentResolver?.openInputStream(intent.data!!)
                FileIOUtils.writeFileFromIS(templeFileName, inputStream)

                // A part is built only when both the cache path and the name are non-empty and the
                // copied file exists.
                if (isNotNullOrEmpty(templeFileName) && isNotNullOrEmpty(fileName)) {
                    val file = File(templeFileName)
                    if (file.exists()) {
                        val fileType =
                            GeneralUtil.getFileType(templeFileName)
                        var fileMediaType = ""
                        // The value from getFileType on the cached path is matched against four
                        // extensions; for example "docx" yields the Word OpenXML type, and any
                        // other value leaves an empty type string.
                        fileMediaType = when (fileType) {
                            "doc" -> "application/msword"
                            "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                            "pdf" -> "application/pdf"
                            "txt" -> "text/plain"
                            else -> ""
                        }
                        val fileBody =
                            file.asRequestBody(fileMediaType.toMediaTypeOrNull())
                        // The form field is named file, and the uploaded file name is taken from
                        // the cached path, not from the display name.
                        fileParts.add(
                            MultipartBody.Part.createFormData(
                                "file",
                                GeneralUtil.getFileName(
                                    templeFileName
                                ), fileBody
                            )
                        )

                        // Shows the media type, the display name and the byte size of the cached
                        // copy.
                        viewBinding.tabViewProposalOutline.showFileInfo(
                            fileMediaType, fileName, file.length()
                        )
                    } else {
                        toast("格式暂不支持")
                    }
                } else {
                    toast("文件获取失败，请确保您给了文件权限")
                }
            }
        }
    }

    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.btn_ai_topic -> {
                topicDialog.show()
            }
            R.id.btn_start_generate_assignment -> {
                // The title is checked before the major, so only the first missing field is
                // reported and nothing navigates.
                if (TextUtils.isEmpty(viewBinding.edThesisName.text)){
                    ToastUtils.showToast(this, "请输入论文题目")
                }else if (TextUtils.isEmpty(viewBinding.edMajorName.text)){
                    ToastUtils.showToast(this, "请输入专业名称")
                }else{
                    // A fresh id for every accepted press, so two generations from this screen
                    // never share a questionId.
                    questionId = GeneralUtil.getRandomUUID()

                    // When the outline panel is not visible, any typed outline or picked file is
                    // ignored and the plain question is sent.
                    if (viewBinding.tabViewProposalOutline.visibility != View.VISIBLE){
                        val bundle = Bundle()
                        bundle.putString("question",AIQuestionUtil().assignment(viewBinding.edThesisName.text.toString(),viewBinding.edMajorName.text.toString(),viewBinding.educationSelectView.getCurrentSelect(),viewBinding.edOtherRequire.text.toString(),false))
                        bundle.putString("jumpSource","ASSIGNMENT_ACTIVITY")
                        bundle.putString("questionId",questionId)
                        bundle.putBoolean("hasFile",false)
                        navigateTo(ThesisTopicResultActivity::class.java,bundle)
                    }else{
                        // Type 0 uses typed outline text and type 1 uses the picked file; any
                        // other value matches no branch, so the press does nothing after the id is
                        // made.
                        when(viewBinding.tabViewProposalOutline.getSelectType()){
                            0 -> {
                                // Empty typed text sends the same question as the hidden-panel
                                // case.
                                if (viewBinding.tabViewProposalOutline.getText().isEmpty()){
                                    val bundle = Bundle()
                                    bundle.putString("question",AIQuestionUtil().assignment(viewBinding.edThesisName.text.toString(),viewBinding.edMajorName.text.toString(),viewBinding.educationSelectView.getCurrentSelect(),viewBinding.edOtherRequire.text.toString(),false))
                                    bundle.putString("jumpSource","ASSIGNMENT_ACTIVITY")
                                    bundle.putString("questionId",questionId)
                                    bundle.putBoolean("hasFile",false)
                                    navigateTo(ThesisTopicResultActivity::class.java,bundle)
                                }else{
                                    val bundle = Bundle()
                                    // The outline is appended to the extra requirements after a
                                    // newline; for example "Use APA" and "1. Intro" become "Use
                                    // APA\n1. Intro", while the final flag stays false.
                                    bundle.putString("question",AIQuestionUtil().assignment(viewBinding.edThesisName.text.toString(),viewBinding.edMajorName.text.toString(),viewBinding.educationSelectView.getCurrentSelect(),viewBinding.edOtherRequire.text.toString() + "\n" + viewBinding.tabViewProposalOutline.getText(),false))
                                    bundle.putString("jumpSource","ASSIGNMENT_ACTIVITY")
                                    bundle.putString("questionId",questionId)
                                    bundle.putBoolean("hasFile",false)
                                    navigateTo(ThesisTopicResultActivity::class.java,bundle)
                                }
                            }
                            1 -> {
                                // With no file part, for example after a failed pick, this falls
                                // back to the plain question with hasFile false.
                                if (fileParts.isEmpty()){
                                    val bundle = Bundle()
                                    bundle.putString("question",AIQuestionUtil().assignment(viewBinding.edThesisName.text.toString(),viewBinding.edMajorName.text.toString(),viewBinding.educationSelectView.getCurrentSelect(),viewBinding.edOtherRequire.text.toString(),false))
                                    bundle.putString("jumpSource","ASSIGNMENT_ACTIVITY")
                                    bundle.putString("questionId",questionId)
                                    bundle.putBoolean("hasFile",false)
                                    navigateTo(ThesisTopicResultActivity::class.java,bundle)
                                }else{
                                    val bundle = Bundle()
                                    // Passes true as the last argument and appends no outline
                                    // text, since the content travels as the file part.
                                    bundle.putString("question",AIQuestionUtil().assignment(viewBinding.edThesisName.text.toString(),viewBinding.edMajorName.text.toString(),viewBinding.educationSelectView.getCurrentSelect(),viewBinding.edOtherRequire.text.toString(),true))
                                    // A MultipartBody.Part cannot go into a Bundle, so the parts
                                    // are handed over through DataCache. This must happen
                                    // before navigateTo, so the next screen can find them.
                                    DataCache.setFileParts(fileParts)
                                    bundle.putString("jumpSource","ASSIGNMENT_ACTIVITY")
                                    bundle.putString("questionId",questionId)
                                    bundle.putBoolean("hasFile",true)
                                    navigateTo(ThesisTopicResultActivity::class.java,bundle)
                                }
                            }
                        }
                    }
                }
            }
            // Both the upload area and the re-upload text start the same permission request; the
            // picker itself is launched in onPermissionGranted.
            R.id.upload_file_layout,R.id.tv_re_upload->{
                requestStoragePermission("您当前使用的功能需要存储权限，目的是方便您选择文件后能正常传递至服务器，若拒绝该权限将无法正常使用哦。")
            }
        }
    }

    override fun bindViewModel(binding: ActivityAssignmentBinding, model: AssignmentViewModel) {
    }

    override fun getLayoutId(): Int = R.layout.activity_assignment

    override fun normalClick(v: View?) {
    }
}
