/*
 * Collects a thesis title, major, degree, extra requirements and an optional outline (typed text
 * or one uploaded document), turns them into one question string and asks the view model to
 * generate an outline. initData wires the inputs and observes the view model, where a non-empty
 * outline response opens the result screen. The upload area asks for storage permission, and
 * onPermissionGranted opens a picker whose result onRequestResult copies into a cache file and
 * stores as a multipart part in selectedFiles. On the start button, singeClick validates the input
 * and the login state, then sends a request with type, a fresh question_id and the question, with
 * the file part only when the file path applies.
 */
package com.tortatia.aithesiter.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.FileIOUtils
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.databinding.ActivityThesisOutlineBinding
import com.tortatia.aithesiter.dialog.ThesisTopicDialog
import com.tortatia.aithesiter.ext.initTitleBar
import com.tortatia.aithesiter.ext.isValidFile
import com.tortatia.aithesiter.ext.jumpXinghuoOutlineQueryResultActivity
import com.tortatia.aithesiter.ext.observeValue
import com.tortatia.aithesiter.ext.showShortToast
import com.tortatia.aithesiter.ext.setClickListeners
import com.tortatia.aithesiter.utils.AIQuestionUtil
import com.tortatia.aithesiter.utils.FileUtil
import com.tortatia.aithesiter.utils.GeneralUtil
import com.tortatia.aithesiter.utils.ToastUtils
import com.tortatia.aithesiter.viewModel.ThesisOutlineViewModel
import callback.DataCache
import log.Logger
import manager.AppManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ThesisOutlineActivity : BaseViewModelActivity<ThesisOutlineViewModel, ActivityThesisOutlineBinding>() {
    /**
     * Public field set on every submit that reaches a request: true only when the uploaded file
     * part is sent.
     */
    @JvmField var fileMode = false
    /**
     * Holds at most one part, because each picker result clears it before adding. A pick that
     * fails validation therefore leaves it empty.
     */
    private val selectedFiles = ArrayList<MultipartBody.Part>()
    /**
     * Replaced with a new random UUID on each submit, so every request carries its own
     * question_id.
     */
    @JvmField var questionId = ""
    @JvmField var questionText = ""
    /**
     * Lazy, so the dialog is built only on the first AI topic click.
     */
    private val thesisTopicDialog by lazy { ThesisTopicDialog(this) }

    override fun getLayoutId(): Int {
        return R.layout.activity_thesis_outline
    }

    override fun initView() {
        applyLightStatusBar()
        setTitle("论文大纲")
    }

    override fun initData() {
        // Each of the four inputs, including the outline tab's own edit text, is registered twice:
        // once for root keyboard handling and once for scrolling within scrollView.
        initTitleBar(viewBinding.root,viewBinding.titleText)
        setClickListeners(this, viewBinding.btnAiTopic, viewBinding.btnStartCreate)
        initRootSoftKeyBoard(viewBinding.edThesisName)
        initRootSoftKeyBoard(viewBinding.edMajorName)
        initRootSoftKeyBoard(viewBinding.edOtherRequire)
        initRootSoftKeyBoard(viewBinding.tabViewProposalOutline.getEditText())
        GeneralUtil.initPageSoftKeyBoard(this,viewBinding.scrollView,viewBinding.edThesisName)
        GeneralUtil.initPageSoftKeyBoard(this,viewBinding.scrollView,viewBinding.edMajorName)
        GeneralUtil.initPageSoftKeyBoard(this,viewBinding.scrollView,viewBinding.edOtherRequire)
        GeneralUtil.initPageSoftKeyBoard(this,viewBinding.scrollView,viewBinding.tabViewProposalOutline.getEditText())

        viewBinding.degreeSpinner.setClickListener { _, _ ->
            //隐藏键盘
            hideFocusedSoftKeyboard()
        }
        viewBinding.tabViewProposalOutline.setClickListener { _ ->
            hideFocusedSoftKeyboard()
        }
        viewBinding.tabViewProposalOutline.setActionListener(this)
        // The switch state goes to ThesisOutlineTabCallback. At submit, the outline tab's
        // visibility alone decides whether its text or file is used.
        viewBinding.hasOutlineSwitch.setSwitchChangeListener { checked ->
            hideFocusedSoftKeyboard()
            ThesisOutlineTabCallback(this, 0).setTabVisible(checked)
        }
        // View model errors are handed to ThesisOutlineCallback with the same arguments used for
        // the tab callback.
        viewModel.error.observeValue {
            ThesisOutlineCallback(this, 0).invoke(it)
        }
        viewModel.outline.observeValue {
            // TextUtils.isEmpty treats null as empty, so both a null and a blank response show the
            // failure toast instead of navigating.
            if(!TextUtils.isEmpty(it.response)){
                jumpXinghuoOutlineQueryResultActivity()
            } else {
                ToastUtils.showToast(this,"生成大纲失败，请稍后重试")
            }
        }
    }


    /**
     * Despite its name, this only sets the fixed label texts and shows the switch.
     */
    override fun initListener() {
        viewBinding.thesisTitleLabel.text = "论文题目"
        viewBinding.majorLabel.text = "专业名称"
        viewBinding.degreeLabel.text = "学历层次"
        viewBinding.otherRequireLabel.text = "其他要求"
        viewBinding.hasOutlineSwitch.setText("是否有大纲")
        // switchView is nullable. The safe call skips the visibility change when it is absent.
        viewBinding.hasOutlineSwitch.switchView?.visibility = View.VISIBLE
    }

    // 隐藏获得焦点的输入框的键盘
    private fun hideFocusedSoftKeyboard() {
        // Only the focused input among the four gets its keyboard hidden. The checks are
        // independent, so more than one could run.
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
     * Handles only code 100001, the code onPermissionGranted uses to launch the picker.
     */
    override fun onRequestResult(requestCode: Int, intent: Intent?) {
        // 文件选择返回
        if (requestCode == 100001) {
            if (intent != null && intent.data != null) {
                // Cleared before any checks, so a failed or unsupported pick discards the
                // previously chosen file.
                selectedFiles.clear()
                // The name comes from getFilePath first, then from the real path via getFileName.
                // File(name).name then strips any directory part.
                var fileName = FileUtil.getFilePath(this,intent.data)
                if (fileName == null) {
                    fileName =GeneralUtil.getFileName(FileUtil.getRealPath(this,intent.data))
                }
                if (fileName != null) {
                    fileName = File(fileName).name
                }
                // The picked content is copied into a cache file named after the picked file, and
                // that copy is what gets uploaded.
                val localPath = GeneralUtil.getTempleFileCacheDirPath(fileName)
                // intent.data was checked non-null above. contentResolver is read with a safe
                // call.
                val input = contentResolver?.openInputStream(intent.data!!)
                FileIOUtils.writeFileFromIS(localPath, input)
                // Both the cache path and the resolved name must pass isValidFile, otherwise the
                // permission toast is shown and nothing is stored.
                if (!localPath.isValidFile() || !fileName.isValidFile()) {
                    "文件获取失败，请确保您给了文件权限".showShortToast()
                    return
                }
                val file = File(localPath)
                if (!file.exists()) {
                    "格式暂不支持".showShortToast()
                    return
                }
                var filetype = ""
                // Maps the extension to the same four MIME types the picker offers. Any other
                // extension leaves filetype empty, and toMediaTypeOrNull on an empty string gives
                // null, so the body has no content type.
                when (GeneralUtil.getFileType(localPath)) {
                    "pdf" -> filetype = "application/pdf"
                    "doc" -> filetype = "application/msword"
                    "docx" -> filetype = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                    "txt" -> filetype = "text/plain"
                }

                val requestBody: RequestBody = file.asRequestBody(filetype.toMediaTypeOrNull())
                // The form field is named "file" and its filename comes from the cache path.
                val multipartBody = MultipartBody.Part.createFormData(
                    "file",
                    GeneralUtil.getFileName(localPath),
                    requestBody
                )
                selectedFiles.add(multipartBody)
                // The tab shows the MIME type, the resolved name and the size of the cached copy.
                viewBinding.tabViewProposalOutline.showFileInfo(filetype, fileName, file.length())
            }
        }
    }

    override fun onPermissionGranted() {
        // CATEGORY_OPENABLE limits results to content that openInputStream can read in
        // onRequestResult.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type =
            "text/plain|application/pdf|application/msword|application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES,
            arrayOf(
                "text/plain",
                "application/pdf",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            )
        )
        launchForResult(100001, intent)
    }

    override fun singeClick(v: View?) {
        when (v?.id) {
            // Both upload controls go through the permission request. onPermissionGranted then
            // opens the picker.
            R.id.upload_file_layout, R.id.tv_re_upload -> requestStoragePermission("您当前使用的功能需要存储权限，目的是方便您选择文件后能正常传递至服务器，若拒绝该权限将无法正常使用哦。")
            R.id.btn_start_create ->{
                // Checks run in order: title, then major, then login. The first failure returns
                // before the progress dialog appears.
                if(TextUtils.isEmpty(viewBinding.edThesisName.text)){
                    ToastUtils.showToast(this,"请输入论文题目")
                    return
                }
                if(TextUtils.isEmpty(viewBinding.edMajorName.text)){
                    ToastUtils.showToast(this,"请输入专业名称")
                    return
                }
                // When the user is not logged in, one-key login starts and the submit ends. The
                // user has to tap again afterwards.
                if (!App.isLoggedIn) {
                    AppManager.getInstance().oneKeyLogin()
                    return
                }
                showProgressDialog()
                val map = mutableMapOf<String, String>()
                map["type"] = "outline"
                questionId = GeneralUtil.getRandomUUID()// 每次生成一个新 id
                map["question_id"] = questionId
                 // With the outline tab hidden, its text and any selected file are ignored, and
                 // the question is built from the four basic fields alone.
                 if(viewBinding.tabViewProposalOutline.visibility != View.VISIBLE) {//直接输入
                    questionText = AIQuestionUtil().thesisOutline(viewBinding.edThesisName.text.toString(),viewBinding.edMajorName.text.toString(),viewBinding.degreeSpinner.getCurrentSelect(),viewBinding.edOtherRequire.text.toString(),false)
                    map["question"] = questionText
                    fileMode = false
                    viewModel.generateOutline(map) // 生成大纲
                    return
                }
                // Select type 0 is typed text and type 1 is an uploaded file. Typed text goes
                // into the question after the other requirements.
                when(viewBinding.tabViewProposalOutline.getSelectType()) {
                    0 -> {
                        // An empty outline text gives exactly the same question as the hidden-tab
                        // path.
                        if (viewBinding.tabViewProposalOutline.getText().isEmpty()) {
                            questionText = AIQuestionUtil().thesisOutline(viewBinding.edThesisName.text.toString(),viewBinding.edMajorName.text.toString(),viewBinding.degreeSpinner.getCurrentSelect(),viewBinding.edOtherRequire.text.toString(),false)
                            map["question"] = questionText
                            fileMode = false
                            viewModel.generateOutline(map) // 生成大纲
                        } else {
                            questionText = AIQuestionUtil().thesisOutline(viewBinding.edThesisName.text.toString(),viewBinding.edMajorName.text.toString(),viewBinding.degreeSpinner.getCurrentSelect(),viewBinding.edOtherRequire.text.toString() + "\n" + viewBinding.tabViewProposalOutline.getText(),false)
                            map["question"] = questionText
                            fileMode = false
                            viewModel.generateOutline(map) // 生成大纲
                        }
                    }
                    1 -> {
                        // With no stored part, for example when no file was picked or the pick
                        // failed, this falls back to a text-only request even though file mode is
                        // selected.
                        if (selectedFiles.isEmpty()) {
                            questionText = AIQuestionUtil().thesisOutline(viewBinding.edThesisName.text.toString(),viewBinding.edMajorName.text.toString(),viewBinding.degreeSpinner.getCurrentSelect(),viewBinding.edOtherRequire.text.toString(),false)
                            map["question"] = questionText
                           fileMode = false
                            viewModel.generateOutline(map) // 生成大纲
                        } else {
                            // 已上传文件，提交文件信息
                            questionText = AIQuestionUtil().thesisOutline(viewBinding.edThesisName.text.toString(),viewBinding.edMajorName.text.toString(),viewBinding.degreeSpinner.getCurrentSelect(),viewBinding.edOtherRequire.text.toString(),true)
                            map["question"] = questionText
                            fileMode = true
                            Logger.d(selectedFiles)
                            // The parts are stored in DataCache as well as passed to
                            // generateOutline.
                            DataCache.setFileParts(selectedFiles)
                            viewModel.generateOutline(map, selectedFiles)
                        }
                    }
                }
            }
            R.id.btn_ai_topic -> {//AI生成论文选题
                thesisTopicDialog.show()
            }
        }
    }

    /**
     * Left empty. Observers are registered in initData instead.
     */
    override fun initViewModel(viewBinding: ActivityThesisOutlineBinding, viewMode: ThesisOutlineViewModel) {
    }

    /**
     * Clicks registered here are handled in singeClick, so this stays empty.
     */
    override fun normalClick(v: View?) {}
}
