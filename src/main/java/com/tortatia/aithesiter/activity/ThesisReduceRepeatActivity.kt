/*
 * Lets the user enter a thesis title and then either type the thesis text or pick a .txt file, and
 * starts a request to reduce repetition in it. A file pick runs in a fixed order: a click asks for
 * storage permission, onPermissionGranted opens the system picker with request code 100001, and
 * onRequestResult copies the chosen document to a cache file. From that copy it keeps a multipart
 * part in selectedFiles and reads the text into fileContent. The start button checks login, then
 * the title, then VIP status. Non-VIP users get a ViewModel request under a loading dialog, and
 * VIP users go to ThesisTopicResultActivity with a Bundle.
 */
package com.tortatia.aithesiter.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.FileIOUtils
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.activity.result.ThesisTopicResultActivity
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.databinding.ActivityThesisReduceRepeatBinding
import com.tortatia.aithesiter.dialog.LoadingTextDialog
import com.tortatia.aithesiter.ext.isNotEmptyText
import com.tortatia.aithesiter.ext.launchRequest
import com.tortatia.aithesiter.ext.observeData
import com.tortatia.aithesiter.ext.setClickListeners
import com.tortatia.aithesiter.ext.toast
import com.tortatia.aithesiter.utils.AIQuestionUtil
import com.tortatia.aithesiter.utils.FileUtil
import com.tortatia.aithesiter.utils.GeneralUtil
import com.tortatia.aithesiter.utils.LogUtil
import com.tortatia.aithesiter.viewModel.articleFetch
import com.tortatia.aithesiter.viewModel.ThesisReduceRepeatCallback
import com.tortatia.aithesiter.viewModel.ThesisReduceRepeatViewModel
import callback.DataCache
import manager.AppManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.LinkedHashMap

class ThesisReduceRepeatActivity : BaseViewModelActivity<ThesisReduceRepeatViewModel, ActivityThesisReduceRepeatBinding>() {
	
	override fun getLayoutId(): Int = R.layout.activity_thesis_reduce_repeat
	
	/**
	 * Created in initView, which must run before any start click shows this dialog.
	 */
	lateinit var loadingTextDialog: LoadingTextDialog
	
	override fun initView() {
		applyLightStatusBar()
		setTitle("论文降重")
		loadingTextDialog = LoadingTextDialog(this)
	}
	
	override fun initData() {
		setClickListeners(this, viewBinding.btnStartReduceRepeat)
		
		viewBinding.thesisFileTabView.uploadFileLayout?.setOnClickListener(this)
		viewBinding.thesisFileTabView.tvReUpload?.setOnClickListener(this)
		
		initRootSoftKeyBoard(viewBinding.thesisFileTabView.editText)
		GeneralUtil.initPageSoftKeyBoard(this, viewBinding.thesisFileTabView, viewBinding.thesisFileTabView.editText)
		
		// Each of the four ViewModel streams gets its own ReduceRepeatCallback, tagged with a
		// distinct index from 0 to 3.
		observeData(viewModel.error, ReduceRepeatCallback(this, 0))
		observeData(viewModel.rewritten, ReduceRepeatCallback(this, 1))
		observeData(viewModel.polished, ReduceRepeatCallback(this, 2))
		observeData(viewModel.result, ReduceRepeatCallback(this, 3))
	}
	
	override fun initListener() {
		viewBinding.thesisFileTabView.setBaseConfig(2)
		viewBinding.thesisFileTabView.setHintText("请输入或粘贴论文，提交内容建议去除封面、目录、附录，仅提交正文")
	}
	
	/**
	 * Replaced with a new random UUID on every non-VIP start click and sent as question_id.
	 */
	var questionId = ""
	var titleRepeatRate = ""
	var fileContent = ""
	/**
	 * Holds at most one part, because it is cleared at the start of every pick result and then
	 * gets at most one addition.
	 */
	val selectedFiles = mutableListOf<MultipartBody.Part>()
	
	override fun onRequestResult(requestCode: Int, resultIntent: Intent?) {
		// 100001 is the request code of the text file picker
		if (requestCode == 100001 && resultIntent != null && resultIntent.data != null) {
			// Clearing comes before validation, so a rejected pick also drops the file that was
			// accepted before.
			selectedFiles.clear()
			var fileName = FileUtil.getFilePath(this, resultIntent.data)
			if (fileName == null) {
				// If getFilePath returns null, the name is taken from the real path of the URI
				// instead.
				fileName = GeneralUtil.getFileName(FileUtil.getRealPath(this, resultIntent.data))
			}
			val targetFilePath = GeneralUtil.getTempleFileCacheDirPath(fileName)
			
			// The content URI is copied to a plain cache file, so the upload body and the text
			// read below both work from a File path.
			FileIOUtils.writeFileFromIS(targetFilePath, contentResolver?.openInputStream(resultIntent.data!!))
			if (isNotEmptyText(targetFilePath) && isNotEmptyText(fileName)) {
				val selectedFile = File(targetFilePath)
				// Only a cached file that exists and whose type is "txt" is accepted; anything
				// else shows a toast and adds no part.
				if (selectedFile.exists() && GeneralUtil.getFileType(targetFilePath) == "txt") {
					val requestFile = selectedFile.asRequestBody("text/plain".toMediaTypeOrNull())
					selectedFiles.add(
						MultipartBody.Part.createFormData("file", GeneralUtil.getFileName(targetFilePath), requestFile)
					)
					viewBinding.thesisFileTabView.showFileInfo(fileName, selectedFile.length())
					val contentBuilder = StringBuilder()
					try {
						FileInputStream(targetFilePath).use { fis ->
							BufferedReader(InputStreamReader(fis)).use { reader ->
								var line: String?
								while (reader.readLine().also { line = it } != null) {
									contentBuilder.append(line).append("\n")
								}
							}
						}
					} catch (e: IOException) {
						e.printStackTrace()
					}
					fileContent = contentBuilder.toString()
					LogUtil.d("读取到txt文本内容：$fileContent")
				} else {
					toast("格式暂不支持")
				}
			} else {
				toast("文件获取失败，请确保您给了文件权限")
			}
		}
	}
	
	override fun onPermissionGranted() {
		val intent = Intent(Intent.ACTION_GET_CONTENT)
		intent.addCategory(Intent.CATEGORY_OPENABLE)
		// The picker offers only openable text/plain documents, and request code 100001 is the one
		// onRequestResult checks.
		intent.type = "text/plain"
		launchForResult(100001, intent)
	}
	
	override fun normalClick(v: View?) {}
	
	override fun singeClick(v: View?) {
		when (v?.id) {
			R.id.upload_file_layout, R.id.tv_re_upload -> {
				requestStoragePermission("您当前使用的功能需要存储权限，目的是方便您选择文件后能正常传递至服务器，若拒绝该权限将无法正常使用哦。")
			}
			
			R.id.btn_start_reduce_repeat -> {
				if (!App.isLogin) {
					AppManager.getInstance().oneKeyLogin()
					return
				}
				if (viewBinding.edThesisName.text.isNullOrEmpty()) {
					toast("请输入论文题目")
					return
				}
				
				// For non-VIP users the request carries only type, question_id and a question
				// built from the title, and the return keeps the VIP navigation below from also
				// running.
				if (!App.isVip) {
					loadingTextDialog.message = "降重处理中，请耐心等待..."
					loadingTextDialog.show()
					// LinkedHashMap keeps the parameters in the order they are inserted.
					val contentParams: MutableMap<String, Any> = LinkedHashMap()
					questionId = GeneralUtil.getRandomUUID()
					contentParams["type"] = "file_to_txt"
					contentParams["question_id"] = questionId
					contentParams["question"] =
						AIQuestionUtil().plagiarismTitleCheck(viewBinding.edThesisName.text.toString())
					
					viewModel.launchRequest(
						{ articleFetch(contentParams) },
						ThesisReduceRepeatCallback(viewModel, 0),
						ThesisReduceRepeatCallback(viewModel, 1)
					)
					return
				}
				
				val bundle = Bundle()
				bundle.putString("jumpSource", "THESIS_REDUCE_REPEAT_ACTIVITY")
				bundle.putString("thesisName", viewBinding.edThesisName.text.toString())
				// This path creates its own new UUID instead of using the questionId field.
				bundle.putString("questionId", GeneralUtil.getRandomUUID())
				
				// Type 0 sends the typed text inside the question, and type 1 sends the picked
				// file.
				when (viewBinding.thesisFileTabView.selectType) {
					0 -> {
						val content = viewBinding.thesisFileTabView.text
						if (content.isEmpty()) {
							toast("请输入文本")
							return
						}
						bundle.putBoolean("hasFile", false)
						bundle.putString("question", AIQuestionUtil().reduceRepeat(content, false))
					}
					
					1 -> {
						if (selectedFiles.isEmpty()) {
							toast("请上传文件")
							return
						}
						// The multipart parts go through DataCache rather than the Bundle,
						// which cannot carry them.
						DataCache.setFileParts(selectedFiles)
						bundle.putBoolean("hasFile", true)
						// The question gets empty text here because the content travels as the
						// file parts in DataCache.
						bundle.putString("question", AIQuestionUtil().reduceRepeat("", true))
					}
				}
				navigateToWithExtras(ThesisTopicResultActivity::class.java, bundle)
			}
		}
	}
	
	override fun bindViewModel(viewBinding: ActivityThesisReduceRepeatBinding, viewMode: ThesisReduceRepeatViewModel) {
	}
}
