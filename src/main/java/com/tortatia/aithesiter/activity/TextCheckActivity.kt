/*
 * Sends text for proofreading either as typed text or as an uploaded .txt, .pdf, .doc or .docx
 * file, and hands the answer to TextCheckCallback. fileTabView reports which mode is active;
 * singeClick reads it, builds a request map with a fresh question_id and calls viewModel.check for
 * text or viewModel.checkFile for a file. A file must be picked first: the upload views ask for
 * storage permission, onPermissionGranted opens the system picker with request code 100001, and
 * onRequestResult turns the chosen file into a multipart part in fileList. Each request shows a
 * progress dialog that the error, result and checkResult observers dismiss.
 */
package com.tortatia.aithesiter.activity

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.FileIOUtils
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.databinding.ActivityTextCheckBinding
import com.tortatia.aithesiter.ext.isFileValid
import com.tortatia.aithesiter.ext.observe
import com.tortatia.aithesiter.ext.setupToolbar
import com.tortatia.aithesiter.ext.showToast
import com.tortatia.aithesiter.utils.AIQuestionUtil
import com.tortatia.aithesiter.utils.FileUtil
import com.tortatia.aithesiter.utils.GeneralUtil
import com.tortatia.aithesiter.viewModel.TextCheckViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.InputStream

/**
 * 文本校对
 */
class TextCheckActivity : BaseViewModelActivity<TextCheckViewModel, ActivityTextCheckBinding>() {
    @JvmField var selectType: Int = 0 //0-输入，1-上传
    /**
     * Holds at most one part: it is cleared on every accepted picker result before the new file is
     * added, and is read by the file branch of singeClick.
     */
    private val fileList = arrayListOf<MultipartBody.Part>()
    //问题id
    @JvmField var questionId: String = ""

    override fun getLayoutId(): Int = R.layout.activity_text_check

    override fun initView() {
        this.applyLightStatusBar()
        setTitle("文本校对")
    }

    override fun initData() {
        setupToolbar(viewBinding.toolbar)
        findViewById<View>(R.id.btn_start_check).setOnClickListener(this)
        viewBinding.fileTabView.apply {
            uploadFileLayout?.setOnClickListener(this@TextCheckActivity)
            tvReUpload?.setOnClickListener(this@TextCheckActivity)
        }
        // Each observer closes the dialog opened in singeClick, then passes the value to
        // TextCheckCallback with kind 0 for errors, 1 for result and 2 for checkResult.
        viewModel.error.observe {
            dismissLoading()
            TextCheckCallback(this, 0).invoke(it)
        }
        viewModel.result.observe {
            dismissLoading()
            // A blank response never reaches the callback; only a toast is shown.
            if (it.response.isNotBlank()){
                TextCheckCallback(this, 1).invoke(it)
            }else{
                showToast("")
            }
        }
        viewModel.checkResult.observe {
            dismissLoading()
            if (it.response.isNotBlank()){
                TextCheckCallback(this, 2).invoke(it)
            }else{
                showToast("")
            }
        }

    }

    override fun initListener() {
        viewBinding.fileTabView.setBaseConfig(1)
        viewBinding.fileTabView.setHintText("请输入需要校对的文本内容")
    }

    override fun bindViewModel(viewBinding: ActivityTextCheckBinding, viewMode: TextCheckViewModel) {
    }

    override fun onRequestResult(requestCode: Int, intent: Intent?) {
        val mUri = intent?.data
        // The code must match the one used by launchForResult in onPermissionGranted; a null
        // intent or URI leaves the current file untouched.
        if (requestCode == 100001 && mUri != null) {
            // Cleared before the new file is validated, so a pick that fails the checks below also
            // discards the previously chosen file.
            fileList.clear()
            val uriPath: String = FileUtil.getFilePath(this, mUri) ?: GeneralUtil.getFileName(
                FileUtil.getRealPath(this, mUri)
            )
            val fileDiskUrl = GeneralUtil.getTempleFileCacheDirPath(uriPath)
            val inputStream: InputStream? = contentResolver?.openInputStream(mUri)
            FileIOUtils.writeFileFromIS(fileDiskUrl, inputStream)
            if (isFileValid(fileDiskUrl) && isFileValid(uriPath)) {
                val mChooseFile = File(fileDiskUrl)
                if (mChooseFile.exists()) {
                    // The media type comes from the extension of the cache copy. For example,
                    // report.docx maps to the wordprocessingml type. Any other extension yields an
                    // empty string, which toMediaTypeOrNull turns into null, so that part is sent
                    // without a content type.
                    val type = when (GeneralUtil.getFileType(fileDiskUrl)) {
                        "doc" -> {
                            "application/msword"
                        }

                        "docx" -> {
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                        }

                        "pdf" -> {
                            "application/pdf"
                        }

                        "txt" -> {
                            "text/plain"
                        }

                        else -> {
                            ""
                        }
                    }
                    val requestFileBody = mChooseFile.asRequestBody(type.toMediaTypeOrNull())

                    // The form field is named "file", and the uploaded file name comes from the
                    // cache path rather than from the original URI path.
                    fileList.add(
                        MultipartBody.Part.createFormData(
                            "file",
                            GeneralUtil.getFileName(fileDiskUrl),
                            requestFileBody
                        )
                    )
                    // The view shows the mapped type, the original path and the size of the cache
                    // copy.
                    viewBinding.fileTabView.showFileInfo(type, uriPath, mChooseFile.length())
                } else {
                    showToast("格式暂不支持")
                }
            } else {
                showToast("文件获取失败，请确保您给了文件权限")
            }
        }
    }

    override fun onPermissionGranted() {
        // CATEGORY_OPENABLE limits results to content that can be opened as a stream, which
        // onRequestResult needs for openInputStream.
        val fileIntent = Intent(Intent.ACTION_GET_CONTENT)
        fileIntent.addCategory(Intent.CATEGORY_OPENABLE)
        fileIntent.type =
            "text/plain|application/pdf|application/msword|application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        // Narrows the picker to the same four types that onRequestResult maps to media types.
        fileIntent.putExtra(
            Intent.EXTRA_MIME_TYPES, arrayOf(
                "text/plain",            // .txt
                "application/pdf",       // .pdf
                "application/msword",    // .doc (旧版)
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document" // .docx (新版)
            )
        )
        launchForResult(100001, fileIntent)
    }

    override fun normalClick(v: View?) {
    }

    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.btn_start_check -> {
                if (App.isLoggedIn) {
                    val requestParamMapTmp = mutableMapOf<String, Any>()
                    // A new id is made on every click, even when a later check stops the request.
                    questionId = GeneralUtil.getRandomUUID()
                    requestParamMapTmp["question_id"] = questionId
                    // The mode is read from the view at click time; a value other than 0 or 1
                    // sends nothing.
                    selectType = viewBinding.fileTabView.selectType
                    if (selectType == 0) {   // 文本输入
                        val analyzeContent: String = viewBinding.fileTabView.text
                        // Only an empty string is rejected; text made only of spaces is still
                        // sent.
                        if (analyzeContent.isEmpty()){
                            showToast("请输入文本")
                            return
                        }
                        requestParamMapTmp["type"] = "text_check"
                        // The typed text is wrapped by AIQuestionUtil.textCheck to build the
                        // question.
                        requestParamMapTmp["question"] = AIQuestionUtil().textCheck(analyzeContent)
                        showProgressDialog()
                        viewModel.check(requestParamMapTmp)
                    } else if (selectType == 1) { // 文件输入
                        if (fileList.isEmpty()) {
                            showToast("请上传开题报告或大纲")
                            return
                        }
                        // File mode requests text extraction from the uploaded file with a fixed
                        // prompt; the same parts are stored in DataCache before checkFile uploads
                        // them.
                        requestParamMapTmp["type"] = "file_to_txt"
                        requestParamMapTmp["question"] = "请帮我提取文件内容,直接返回文件内容"
                        callback.DataCache.setFileParts(fileList)
                        showProgressDialog()
                        viewModel.checkFile(requestParamMapTmp,fileList)
                    }
                }else{
                    // When not logged in, nothing is validated and the login flow is started
                    // instead.
                    manager.AppManager.getInstance().oneKeyLogin()
                }
            }
            R.id.upload_file_layout,R.id.tv_re_upload -> {
                // Both the first upload and the re-upload go through the permission request; the
                // picker itself is opened in onPermissionGranted.
                this.requestStoragePermission("您当前使用的功能需要存储权限，目的是方便您选择文件后能正常传递至服务器，若拒绝该权限将无法正常使用哦。")
            }
        }
    }
}
