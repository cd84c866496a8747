/*
 * Lets the user pick a plain-text thesis file and starts a plagiarism check from the entered
 * title. Picking requires storage permission: onPermissionGranted opens the system picker, and
 * onRequestResult copies the chosen content into a cache file. It then checks that the file is
 * txt, wraps it as a multipart part in selectedFiles and reads its text into txtContent. The start
 * button requires login and a non-empty title, then sends an ordered command map through the view
 * model. Four view-model LiveData streams are each observed with their own tagged
 * ThesisPlagiarismHandler.
 */
package com.tortatia.aithesiter.activity

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.FileIOUtils
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.databinding.ActivityThesisPlagiarismBinding
import com.tortatia.aithesiter.dialog.LoadingTextDialog
import com.tortatia.aithesiter.ext.*
import com.tortatia.aithesiter.utils.AIQuestionUtil
import com.tortatia.aithesiter.utils.FileUtil
import com.tortatia.aithesiter.utils.GeneralUtil
import com.tortatia.aithesiter.utils.LogUtil
import com.tortatia.aithesiter.viewModel.articleFetch
import com.tortatia.aithesiter.viewModel.ThesisPlagiarismCallback
import com.tortatia.aithesiter.viewModel.ThesisPlagiarismViewModel
import manager.AppManager
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.LinkedHashMap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class ThesisPlagiarismActivity :
    BaseViewModelActivity<ThesisPlagiarismViewModel, ActivityThesisPlagiarismBinding>() {

    // 定义一个集合用于存放接口请求参数
    private val selectedFiles = ArrayList<MultipartBody.Part>()
    /**
     * Assigned in initView; showing it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadingTextDialog: LoadingTextDialog

    /**
     * Built by joining every file line with "\n", so lines "a" and "b" give "a\nb\n"; stays empty
     * until a file is read.
     */
    var txtContent: String = ""
    /**
     * Replaced with a fresh UUID on each start press.
     */
    var questionId: String = ""
    var titleRepeatRate: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_thesis_plagiarism
    }

    override fun bindViewModel(
        viewBinding: ActivityThesisPlagiarismBinding,
        viewMode: ThesisPlagiarismViewModel
    ) {
    }

    override fun initView() {
        applyLightStatusBar()
        setTitle("论文查重")
        loadingTextDialog = LoadingTextDialog(this)
    }

    override fun initData() {
        fitStatusBar(this, viewBinding.titleBar)
        setClickListeners(this, viewBinding.btnStartPlagiarism)
        viewBinding.thesisFileTabView.uploadFileLayout?.setOnClickListener(this)
        viewBinding.thesisFileTabView.tvReUpload?.setOnClickListener(this)
        initRootSoftKeyBoard(viewBinding.thesisFileTabView.getEditText())
        GeneralUtil.initPageSoftKeyBoard(
            this,
            viewBinding.thesisFileTabView,
            viewBinding.thesisFileTabView.getEditText()
        )
        // The same handler type is reused with tags 0 to 3, one per observed LiveData.
        observeData(viewModel.error, ThesisPlagiarismHandler(this, 0))

        observeData(viewModel.sourceResult, ThesisPlagiarismHandler(this, 1))

        observeData(viewModel.reportResult, ThesisPlagiarismHandler(this, 2))

        observeData(viewModel.result, ThesisPlagiarismHandler(this, 3))
    }

    override fun initListener() {
        viewBinding.thesisFileTabView.setBaseConfig(2)
        viewBinding.thesisFileTabView.setHintText("请输入或粘贴论文，提交内容建议去除封面、目录、附录，仅提交正文")
    }

    /**
     * Reached after the permission request in singeClick; code 100001 routes the picker's answer
     * back to onRequestResult.
     */
    override fun onPermissionGranted() {
        // 打开文件管理器
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // 设置类别为可打开
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // Limits the picker to text/plain content.
        intent.setType("text/plain")
        launchForResult(100001, intent)
    }

    override fun onRequestResult(requestCode: Int, data: Intent?) {
        when (requestCode) {
            100001 -> {
                // A cancelled picker gives no uri; the method returns and leaves the previous
                // selection and text untouched.
                if (data?.data == null) {
                    return
                }
                // txtContent is not reset here, so if the file is rejected below it keeps the
                // earlier file's text.
                selectedFiles.clear()
                // 因为选择文件管理器的文件时因为获取的路径可能为空，所以要分开处理，不能直接获取路径
                val fileName = FileUtil.getFilePath(this, data.data) ?: let {
                    GeneralUtil.getFileName(FileUtil.getRealPath(this, data.data))
                }
                // 复制文件路径
                val newPath = GeneralUtil.getTempleFileCacheDirPath(fileName)
                // 保存文件
                FileIOUtils.writeFileFromIS(newPath, contentResolver?.openInputStream(data.data!!))
                if (notEmpty(newPath) && notEmpty(fileName)) {
                    // 创建一个 File 对象
                    val file = File(newPath)
                    // 判断文件是否是txt文件
                    if (!file.exists() || GeneralUtil.getFileType(newPath) != "txt") {
                        showToast("格式暂不支持")
                        return
                    }

                    // 根据捕获的文件类型，创建一个 RequestBody 对象
                    val contentType = "text/plain"
                    // OkHttp's asRequestBody reads the file when the request is written, so the
                    // cache file must still exist at upload time.
                    val fileRequestBody: RequestBody = file.asRequestBody(contentType.toMediaType())

                    // 创建一个 MultipartBody.Part 对象
                    val filePart = MultipartBody.Part.createFormData(
                        "file",
                        GeneralUtil.getFileName(newPath),
                        fileRequestBody
                    )

                    // 最后，将 MultipartBody.Part 对象添加到需要上传的文件列表中
                    selectedFiles.add(filePart)

                    // 展示文件信息
                    viewBinding.thesisFileTabView.showFileInfo(fileName, file.length())
                    val stringBuilder = StringBuilder()

                    // 使用循环逐行读取文本内容
                    try {
                        // use closes the stream and reader even when reading fails; on an
                        // IOException, txtContent gets whatever lines were read before the error.
                        // No charset is given, so the platform default decodes the bytes.
                        FileInputStream(newPath).use { inputStream ->
                            BufferedReader(InputStreamReader(inputStream)).use { reader ->
                                var line: String?
                                while (reader.readLine().also { line = it } != null) {
                                    stringBuilder.append(line).append("\n")
                                }
                            }
                        }
                    } catch (e: IOException) {
                        // 处理异常
                        e.printStackTrace()
                    }

                    // 将StringBuilder对象转换为字符串
                    txtContent = stringBuilder.toString()

                    LogUtil.d("读取到txt文本内容：$txtContent")
                } else {
                    showToast("文件获取失败，请确保您给了文件权限")
                }
            }

            else -> {

            }
        }
    }

    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.btn_start_plagiarism -> {
                // Without a login only the login flow starts; the user must press the button again
                // afterwards.
                if (!App.isLogin) {
                    AppManager.getInstance().oneKeyLogin()
                } else {
                    if (viewBinding.etTitle.text==null||viewBinding.etTitle.text.isEmpty()){
                        showToast("请输入论文题目")
                    }else{
                        loadingTextDialog.loadingText ="查重处理中，请耐心等待..."
                        loadingTextDialog.show()
                        // LinkedHashMap keeps the keys in insertion order: type, question_id,
                        // question.
                        val fetchCommand = LinkedHashMap<String, Any>()
                        // 保存问题ID
                        questionId = GeneralUtil.randomUUID
                        fetchCommand["type"] = "file_to_txt"
                        fetchCommand["question_id"] = questionId
                        val articleTitleQuestion =
                            AIQuestionUtil().plagiarismTitleCheck(viewBinding.etTitle.text.toString())
                        fetchCommand["question"] = articleTitleQuestion

                        val model = viewModel
                        // The loading dialog shown above is not dismissed here; the two callbacks
                        // carry tags 0 and 1.
                        model.launchRequest({ articleFetch(fetchCommand) },ThesisPlagiarismCallback(model,0),ThesisPlagiarismCallback(model,1))

                    }
                }
            }
            // Both the upload area and the re-upload link go through the permission request, which
            // leads to onPermissionGranted.
            R.id.upload_file_layout, R.id.tv_re_upload -> {
                // 打开文件管理器
                requestStoragePermission("您当前使用的功能需要存储权限，目的是方便您选择文件后能正常传递至服务器，若拒绝该权限将无法正常使用哦。")
            }

            else -> {

            }
        }
    }

    override fun normalClick(v: View?) {

    }

}
