/*
 * Collects a thesis title, major, degree level, other requirements, topic background and an
 * optional outline. It then either asks the server to generate a topic background or forwards a
 * built question to ThesisTopicResultActivity. Clicks are routed through singeClick. The AI-create
 * branch validates input, sets isGenerating, sends a topic_background request through
 * viewModel.launchRequest and schedules MSG_POLL_TOPIC on uiHandler. The start-create branch
 * refuses while isGenerating is set, builds the question with AIQuestionUtil and passes it on with
 * a fresh question id. An outline file is picked after a storage-permission request, copied to a
 * cache path in onRequestResult, kept as one multipart part in selectedFileParts and handed over
 * through DataCache.
 */
package com.tortatia.aithesiter.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import callback.DataCache
import com.blankj.utilcode.util.FileIOUtils
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.activity.result.ThesisTopicResultActivity
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.databinding.ActivityThesisProposalBinding
import com.tortatia.aithesiter.dialog.ThesisTopicDialog
import com.tortatia.aithesiter.ext.bindTitleBar
import com.tortatia.aithesiter.ext.setClickListeners
import com.tortatia.aithesiter.ext.isPathValid
import com.tortatia.aithesiter.ext.launchRequest
import com.tortatia.aithesiter.ext.observe
import com.tortatia.aithesiter.ext.showToast
import com.tortatia.aithesiter.net.AppException
import com.tortatia.aithesiter.utils.AIQuestionUtil
import com.tortatia.aithesiter.utils.FileUtil
import com.tortatia.aithesiter.utils.GeneralUtil
import com.tortatia.aithesiter.utils.ToastUtils
import com.tortatia.aithesiter.viewModel.ThesisProposalViewModel
import com.tortatia.aithesiter.viewModel.loadArticle
import com.tortatia.aithesiter.viewModel.ThesisProposalCallback
import java.io.File
import java.util.ArrayList
import manager.AppManager
import upload.FormDataHelper
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import parser.MediaTypeParser

/**
 * Screen for the thesis proposal form. The result text itself is produced on
 * ThesisTopicResultActivity; this screen only prepares the question, the question id and any file
 * part.
 */
class ThesisProposalActivity : BaseViewModelActivity<ThesisProposalViewModel, ActivityThesisProposalBinding>() {

    /**
     * 生成状态标志，避免重复点击
     */
    var isGenerating = false

    /**
     * 是否已发起选题背景生成
     */
    var hasTopicBackgroundStarted = false

    /**
     * 已显示的结果字数
     */
    var shownLength = 0

    /**
     * 当前问题ID，每次点击开始生成时重新生成
     */
    var currentQuestionId = ""

    /**
     * 选题背景请求的问题ID
     */
    var topicBackgroundQuestionId = ""

    /**
     * 存储已选择的文件信息，用于文件上传
     */
    val selectedFileParts = ArrayList<MultipartBody.Part>()

    /**
     * 选题询问弹窗，延迟初始化，首次使用时创建
     */
    val thesisTopicDialog by lazy {
        // Built only when the topic button is first tapped, with this activity as its owner, and
        // then reused for every later tap.
        ThesisTopicDialog(this)
    }

    // 结果内容
    var resultContent = ""

    /**
     * MSG_POLL_TOPIC is sent from the AI-create branch with a 1000 ms delay and removed in
     * onDestroy.
     */
    companion object {
        /**
         * The uiHandler message (what) that polls for the topic background. The delay itself is
         * passed separately.
         */
        const val MSG_POLL_TOPIC = 1000
        /**
         * Length in milliseconds of the 0-to-1 value animation played on each tap of the AI-create
         * button.
         */
        private const val ANIMATION_DURATION = 500L
    }

    // Handler消息处理
    val uiHandler: ActivityMessageHandler = ActivityMessageHandler(this, 0)

    /**
     * 初始化视图
     * 设置状态栏与标题
     */
    override fun initView() {
        applyLightStatusBar()
        // The screen title is set here, before initData binds the title bar.
        setTitle("开题报告")
    }

    /**
     * 初始化数据
     * 设置输入框的键盘处理、选择器、按钮、开关及观察者
     */
    override fun initData() {
        // The title bar is bound together with the generate button and the root view.
        bindTitleBar(this, mBinding.titleBar, mBinding.btnGenerate, mBinding.rootView)
        // Registers this activity as the click target for the three buttons, so their taps are
        // handled by the click methods below.
        setClickListeners(this, mBinding.btnAiTopic, mBinding.btnGenerate, mBinding.btnStartCreate)
        // 初始化键盘处理
        initRootSoftKeyBoard(mBinding.edThesisName)
        // Soft-keyboard handling is set up for each of the five inputs, including the edit text
        // inside the outline tab view.
        initRootSoftKeyBoard(mBinding.edMajorName)
        initRootSoftKeyBoard(mBinding.edOtherRequire)
        initRootSoftKeyBoard(mBinding.edTopicBackground)
        initRootSoftKeyBoard(mBinding.tabViewProposalOutline.editText)
        // 初始化页面键盘处理
        GeneralUtil.initPageSoftKeyBoard(this, mBinding.scrollView, mBinding.edThesisName)
        // Each input is paired with the same scroll view, which lets the page react to the
        // keyboard for whichever field is focused.
        GeneralUtil.initPageSoftKeyBoard(this, mBinding.scrollView, mBinding.edMajorName)
        GeneralUtil.initPageSoftKeyBoard(this, mBinding.scrollView, mBinding.edOtherRequire)
        GeneralUtil.initPageSoftKeyBoard(this, mBinding.scrollView, mBinding.edTopicBackground)
        GeneralUtil.initPageSoftKeyBoard(this, mBinding.scrollView, mBinding.tabViewProposalOutline.editText)
        // 初始化选择器回调
        mBinding.levelSelector.setClickListener(ThesisProposalTabCallback(this, 1))
        // The same callback class serves three sources, and an integer tells them apart: 1 for the
        // level selector, 2 for the outline tab view and 0 for the outline switch below.
        mBinding.tabViewProposalOutline.setClickListener(ThesisProposalTabCallback(this, 2))
        // 初始化生成按钮
        mBinding.btnGenerate.setAnimationType(2)
        // With animation type 2 and progress set to 1.0f, the button starts in its finished state.
        // invalidate forces a redraw with these values.
        mBinding.btnGenerate.progress = 1.0f
        mBinding.btnGenerate.invalidate()
        // 初始化开关回调
        mBinding.outlineSwitch.setSwitchChangeListener(ThesisProposalTabCallback(this, 0))
        // 初始化标签页视图
        mBinding.tabViewProposalOutline.setActionListener(this)
        // 设置ViewModel观察者
        observe(viewModel.error, ThesisProposalHandler(this, 0))
        // The same handler class is used for all three LiveData sources, told apart by an index: 0
        // for error, 1 for topic and 2 for result.
        observe(viewModel.topic, ThesisProposalHandler(this, 1))
        observe(viewModel.result, ThesisProposalHandler(this, 2))
    }

    /**
     * 设置标签文本等
     */
    override fun initListener() {
        // Despite the method name, only fixed label texts are set here; no listeners are
        // registered.
        mBinding.tvThesisTitle.text = "论文题目"
        mBinding.tvMajorName.text = "专业名称"
        mBinding.tvLevel.text = "学历层次"
        mBinding.tvOther.text = "其他信息"
        mBinding.tvTopicBackground.text = "选题背景与意义"
        mBinding.outlineSwitch.text = "是否有大纲"
        // switchView is nullable, so the switch is shown only when that view exists.
        mBinding.outlineSwitch.switchView?.setVisibility(View.VISIBLE)
    }

    /**
     * 处理所有单击事件
     * 处理选题、生成按钮、上传文件等
     */
    override fun singeClick(view: View?) {
        // Any id not listed falls into the empty else branch and is ignored.
        when (view?.id) {
            R.id.btn_ai_topic -> {
                // 显示选题询问弹窗
                thesisTopicDialog.show()
            }
            // The animation starts before any validation, so it plays on every tap, including taps
            // that end with an error toast.
            R.id.btn_ai_create -> {
                // 添加点击动画
                val scaleAnimator = ValueAnimator.ofFloat(0f, 1f)
                scaleAnimator.duration = ANIMATION_DURATION
                scaleAnimator.interpolator = AccelerateDecelerateInterpolator()
                scaleAnimator.addUpdateListener(ProposalAnimationListener(this))
                scaleAnimator.start()
                // 校验输入并调用API
                if (mBinding.edThesisName.text?.isNotEmpty() == true) {
                    // A title must be present before the major is checked, so an empty title
                    // always produces the title toast first.
                    if (TextUtils.isEmpty(mBinding.edMajorName.text)) {
                        ToastUtils.showToast(this, "请输入专业名称")
                        return
                    }
                    // A user who is not logged in is sent to one-key login and the request is not
                    // sent; no loading dialog is shown in that case.
                    if (!App.isLogin) {
                        AppManager.getInstance().oneKeyLogin()
                        return
                    }
                    // The loading dialog appears only after both inputs are valid and the user is
                    // logged in.
                    showLoadingDialog()
                    // 清空选题背景输入框
                    mBinding.edTopicBackground.setText("")
                    // 准备请求参数
                    val queryMap = mutableMapOf<String, String>()
                    // This request type asks for the topic background only, not the full proposal.
                    queryMap["type"] = "topic_background"
                    // 重置状态并生成唯一标识
                    isGenerating = true
                    hasTopicBackgroundStarted = true
                    // A new id is drawn on every tap and stored in the field, so a later poll can
                    // match answers to the latest request. The same value is sent as question_id.
                    topicBackgroundQuestionId = GeneralUtil.getRandomUUID()
                    queryMap["question_id"] = topicBackgroundQuestionId
                    // The background question uses only the title, major and selected level; other
                    // requirements are not included.
                    queryMap["question"] = AIQuestionUtil().thesisTopicBackground(
                        mBinding.edThesisName.text.toString(),
                        mBinding.edMajorName.text.toString(),
                        mBinding.levelSelector.currentSelect
                    )
                    // An AppException with code 0 and message "start" is posted to viewModel.error
                    // before the request, so the error observer from initData receives this value
                    // first.
                    viewModel.error.set(AppException(0, "start", "", null))
                    // 发起网络请求生成选题背景
                    viewModel.launchRequest(
                        { loadArticle(queryMap) },
                        ThesisProposalCallback(viewModel, 0),
                        ThesisProposalCallback(viewModel, 1)
                    )
                    // 延迟发送消息
                    uiHandler.sendEmptyMessageDelayed(MSG_POLL_TOPIC, 1000)
                    // The poll is queued one second after the request is launched. Returning here
                    // skips the title toast in the else branch.
                    return
                } else {
                    // An empty or null title lands here.
                    ToastUtils.showToast(this, "请输入论文题目")
                }
            }
            // Builds the full proposal question and opens the result screen. Nothing is requested
            // from this screen.
            R.id.btn_start_create -> {
                // 检查是否正在生成
                if (isGenerating) {
                    // This blocks leaving the page while a topic-background request started by the
                    // AI-create button is still marked as running.
                    showToast("内容生成中，请稍后...")
                    return
                }
                // 校验论文题目
                if (mBinding.edThesisName.text?.isNotEmpty() == true) {
                    if (TextUtils.isEmpty(mBinding.edMajorName.text)) {
                        showToast("请输入专业名称")
                        return
                    }

                    // The login check comes after input validation, the same order as in the
                    // AI-create branch.
                    if (!App.isLogin) {
                        AppManager.getInstance().oneKeyLogin()
                        return
                    }

                    // 生成新的问题ID
                    currentQuestionId = GeneralUtil.getRandomUUID()
                    // Each path below assigns a fresh Bundle, and every path except one returns
                    // right after navigating.
                    var bundle: Bundle?

                    if (mBinding.tabViewProposalOutline.getVisibility() == View.VISIBLE) {
                        // selectType is read only while the outline tab view is visible. When it
                        // is hidden, control skips to the no-outline block, so the switch state
                        // alone decides whether the outline counts.
                        val outlineType = mBinding.tabViewProposalOutline.selectType
                        // Type 0 is the custom outline: typed text goes into the question after
                        // the other requirements, without a file, and hasFile is false.
                        if (outlineType == 0) {
                            // 自定义大纲 - 不上传文件
                            if (mBinding.tabViewProposalOutline.text.isEmpty()) 
                            {
                                // An empty custom outline yields the same question as having no
                                // outline at all.
                                bundle = Bundle()
                                bundle.putString("question", AIQuestionUtil().thesisProposal(
                                    mBinding.edThesisName.text.toString(),
                                    mBinding.edMajorName.text.toString(),
                                    mBinding.levelSelector.currentSelect,
                                    mBinding.edOtherRequire.text.toString(),
                                    mBinding.edTopicBackground.text.toString(),
                                    false
                                ))
                                bundle.putString("jumpSource", "THESIS_PROPOSAL_ACTIVITY")
                                bundle.putString("questionId", currentQuestionId)
                                bundle.putBoolean("hasFile", false)
                                navigateToWithExtras(ThesisTopicResultActivity::class.java, bundle)
                                return
                            } else {
                                // The outline text is appended to the other requirements after a
                                // newline. For example, "需要图表" and the outline "一、绪论" become
                                // "需要图表\n一、绪论".
                                bundle = Bundle()
                                bundle.putString("question", AIQuestionUtil().thesisProposal(
                                    mBinding.edThesisName.text.toString(),
                                    mBinding.edMajorName.text.toString(),
                                    mBinding.levelSelector.currentSelect,
                                    mBinding.edOtherRequire.text.toString() + "\n" + mBinding.tabViewProposalOutline.text,
                                    mBinding.edTopicBackground.text.toString(),
                                    false
                                ))
                                bundle.putString("jumpSource", "THESIS_PROPOSAL_ACTIVITY")
                                bundle.putString("questionId", currentQuestionId)
                                bundle.putBoolean("hasFile", false)
                                navigateToWithExtras(ThesisTopicResultActivity::class.java, bundle)
                                return
                            }
                        } else if (outlineType == 1) {
                            // 文件大纲
                            if (selectedFileParts.isEmpty()) {
                                // File mode without a picked file falls back to the plain
                                // question, with hasFile set to false.
                                bundle = Bundle()
                                bundle.putString("question", AIQuestionUtil().thesisProposal(
                                    mBinding.edThesisName.text.toString(),
                                    mBinding.edMajorName.text.toString(),
                                    mBinding.levelSelector.currentSelect,
                                    mBinding.edOtherRequire.text.toString(),
                                    mBinding.edTopicBackground.text.toString(),
                                    false
                                ))
                                bundle.putString("jumpSource", "THESIS_PROPOSAL_ACTIVITY")
                                bundle.putString("questionId", currentQuestionId)
                                bundle.putBoolean("hasFile", false)
                                navigateToWithExtras(ThesisTopicResultActivity::class.java, bundle)
                                return
                            } else {
                                // The last argument, true, makes AIQuestionUtil build the variant
                                // used when a file is attached.
                                bundle = Bundle()
                                bundle.putString("question", AIQuestionUtil().thesisProposal(
                                    mBinding.edThesisName.text.toString(),
                                    mBinding.edMajorName.text.toString(),
                                    mBinding.levelSelector.currentSelect,
                                    mBinding.edOtherRequire.text.toString(),
                                    mBinding.edTopicBackground.text.toString(),
                                    true
                                ))
                                // Bundle extras cannot hold MultipartBody.Part objects directly,
                                // so the parts are stored in DataCache and hasFile true marks this
                                // case.
                                DataCache.setFileParts(selectedFileParts)
                                bundle.putString("jumpSource", "THESIS_PROPOSAL_ACTIVITY")
                                bundle.putString("questionId", currentQuestionId)
                                bundle.putBoolean("hasFile", true)
                                navigateToWithExtras(ThesisTopicResultActivity::class.java, bundle)
                            }
                        }
                        // Reached after the file branch, and also for any selectType other than 0
                        // or 1. In that case nothing is opened.
                        return
                    }
                    // 无大纲
                    bundle = Bundle()
                    // Same question as an empty custom outline: the other requirements and topic
                    // background are passed unchanged, with no file.
                    bundle.putString("question", AIQuestionUtil().thesisProposal(
                        mBinding.edThesisName.text.toString(),
                        mBinding.edMajorName.text.toString(),
                        mBinding.levelSelector.currentSelect,
                        mBinding.edOtherRequire.text.toString(),
                        mBinding.edTopicBackground.text.toString(),
                        false
                    ))
                    bundle.putString("jumpSource", "THESIS_PROPOSAL_ACTIVITY")
                    bundle.putString("questionId", currentQuestionId)
                    bundle.putBoolean("hasFile", false)
                    navigateToWithExtras(ThesisTopicResultActivity::class.java, bundle)
                    return
                } else {
                    // The title is checked before the major, matching the AI-create branch.
                    showToast("请输入论文题目")
                    return
                }
            }
            // The upload area and the re-upload text both start the permission request. If it is
            // granted, onPermissionSuccess opens the file picker.
            R.id.upload_file_layout, R.id.tv_re_upload -> {
                requestStoragePermission("您当前使用的功能需要存储权限，目的是方便您选择文件后能正常传递至服务器，若拒绝该权限将无法正常使用哦。")
            }
            else -> {}
        }
    }

    /**
     * 隐藏键盘
     * 隐藏各输入框的键盘
     */
    fun hideSoftKeyBoards() {
        // Each input is checked on its own, and the keyboard is hidden only for a field that
        // currently has focus.
        if (mBinding.edThesisName.isFocused()) {
            GeneralUtil.hideSoftKeyBoard(this, mBinding.edThesisName)
        }
        if (mBinding.edMajorName.isFocused()) {
            GeneralUtil.hideSoftKeyBoard(this, mBinding.edMajorName)
        }
        if (mBinding.edOtherRequire.isFocused()) {
            GeneralUtil.hideSoftKeyBoard(this, mBinding.edOtherRequire)
        }
        if (mBinding.edTopicBackground.isFocused()) {
            GeneralUtil.hideSoftKeyBoard(this, mBinding.edTopicBackground)
        }
        if (mBinding.tabViewProposalOutline.editText.isFocused()) {
            GeneralUtil.hideSoftKeyBoard(this, mBinding.tabViewProposalOutline.editText)
        }
    }

    /**
     * 处理返回数据（文件选择结果）
     */
    override fun onRequestResult(requestCode: Int, data: Intent?) {
        // Only results for 100001, the code used in onPermissionSuccess, are handled, and only
        // when they carry a content URI.
        if (requestCode != 100001 || data == null || data.getData() == null) {
            return
        }

        // 获取文件路径
        selectedFileParts.clear()
        // selectedFileParts was emptied just before this, so at most one part is kept. If any
        // later check fails, the list stays empty and the previous selection is lost.
        var fileName: String? = FileUtil.getFilePath(this, data.getData())
        
        // When no path can be resolved from the URI, the name is taken from the real path instead.
        if (fileName == null) {
            val filePath: String = FileUtil.getRealPath(this, data.getData())
            fileName = GeneralUtil.getFileName(filePath)
        }

        // 获取临时文件路径并复制文件内容
        val cachePath = GeneralUtil.getTempleFileCacheDirPath(fileName)
        val contentResolver = getContentResolver()
        // The picked content is copied into a temporary cache file. The upload is built from this
        // copy, not from the original URI.
        FileIOUtils.writeFileFromIS(cachePath, contentResolver?.openInputStream(data.getData()!!))

        // 校验路径
        if (!cachePath.isPathValid || !fileName.isPathValid) {
            // This toast fires when either the cache path or the file name fails isPathValid.
            showToast("文件获取失败，请确保您给了文件权限")
            return
        }

        val file = File(cachePath)
        // If the copy did not create the file, the pick is rejected with an unsupported-format
        // message.
        if (!file.exists()) {
            showToast("格式暂不支持")
            return
        }

        // 根据文件类型设置MIME类型
        var mimeType = ""
        // The MIME type comes from the cache file's extension. For example, "report.docx" gives
        // "docx" and the Word document type. Any extension outside the four cases keeps mimeType
        // as it was initialized.
        val fileType: String = GeneralUtil.getFileType(cachePath)
        when (fileType) {
            "txt" -> {
                mimeType = "text/plain"
            }
            "pdf" -> {
                mimeType = "application/pdf"
            }
            "doc" -> {
                mimeType = "application/msword"
            }
            "docx" -> {
                mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            }
        }

        // 创建请求体并添加到上传列表
        val mediaType = MediaTypeParser.parse(mimeType)
        // The request body reads from the cached file, so that file has to remain in place until
        // the upload is sent.
        val requestBody = file.asRequestBody(mediaType)
        // The form field name is "file", and the part carries the cache file's name rather than
        // the name shown in the UI.
        selectedFileParts.add(
            FormDataHelper.createPart(
                "file",
                GeneralUtil.getFileName(cachePath),
                requestBody
            )
        )

        // 显示文件信息到UI
        mBinding.tabViewProposalOutline.showFileInfo(mimeType, fileName, file.length())
    }

    /**
     * 处理权限请求后的逻辑
     * 权限获取成功后打开文件选择器
     */
    override fun onPermissionSuccess() {
        // 启动文件选择器intent，只允许选择txt、pdf、doc、docx格式文件
        val intent = Intent("android.intent.action.GET_CONTENT")
        // The OPENABLE category limits the picker to content that can be opened as a stream, which
        // onRequestResult needs for its copy.
        intent.addCategory("android.intent.category.OPENABLE")
        // The type string joins the four MIME types with pipes, and EXTRA_MIME_TYPES below lists
        // the same four as an array for pickers that read that extra.
        intent.setType("text/plain|application/pdf|application/msword|application/vnd.openxmlformats-officedocument.wordprocessingml.document")
        intent.putExtra("android.intent.extra.MIME_TYPES", arrayOf(
            "text/plain",
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        ))
        // The request code must match the check at the top of onRequestResult, or the picked file
        // is ignored.
        launchForResult(100001, intent)
    }

    /**
     * 页面销毁时清理handler
     * 调用父类销毁方法
     */
    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending message, including a queued MSG_POLL_TOPIC, so no
        // poll runs after the page is destroyed.
        uiHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 获取布局资源id
     */
    override fun getLayoutId(): Int {
        // The layout id tells the base class which view to inflate.
        return R.layout.activity_thesis_proposal
    }

    /**
     * 绑定ViewModel
     */
    override fun bindViewModel(viewBinding: ActivityThesisProposalBinding, viewMode: ThesisProposalViewModel) {
    }

    /**
     * Left empty; in this class only singeClick handles clicks.
     */
    override fun normalClick(view: View?) {}

}
