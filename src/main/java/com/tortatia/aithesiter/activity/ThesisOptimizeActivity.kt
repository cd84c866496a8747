/*
 * Lets the user pick one of five thesis operations (rewrite, polish, expand, continue, shorten),
 * set a degree, style and language, supply either typed text or one file, and then opens
 * ThesisTopicResultActivity with a prompt built by AIQuestionUtil. The launching Intent's "title"
 * extra picks the starting mode. After that, each radio tap changes mode, optimizeType and degree
 * together. One shared ThesisOptimizeDialog is rebuilt on every opening and writes the chosen
 * degree, style and language back through its pendingTask callback. The system picker returns
 * files under request code 100001; each is copied into a cache file and kept as a single multipart
 * part, which is stored in DataCache just before navigating.
 */
package com.tortatia.aithesiter.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.compose.ui.graphics.addEducationalLevel
import callback.DataCache
import com.blankj.utilcode.util.FileIOUtils
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.activity.result.ThesisTopicResultActivity
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.databinding.ActivityThesisOptimizeBinding
import com.tortatia.aithesiter.dialog.ThesisOptimizeDialog
import com.tortatia.aithesiter.entity.EducationalLevelEntity
import com.tortatia.aithesiter.ext.isNotEmptyText
import com.tortatia.aithesiter.ext.setOnClickListener
import com.tortatia.aithesiter.ext.showToast
import com.tortatia.aithesiter.utils.AIQuestionUtil
import com.tortatia.aithesiter.utils.FileUtil
import com.tortatia.aithesiter.utils.GeneralUtil
import com.tortatia.aithesiter.viewModel.ThesisOptimizeViewModel
import manager.AppManager
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 论文优化页面 (Thesis Optimize Activity)
 *
 * 该页面提供论文优化功能，包括：
 * - 论文改写
 * - 论文润色
 * - 论文扩写
 * - 论文续写
 * - 论文缩写
 *
 * 功能特点：
 * 1. 支持多种优化模式切换
 * 2. 支持文本输入和文件上传
 * 3. 支持风格和语言设置
 * 4. 支持优化程度调节（强度/字数）
 */
class ThesisOptimizeActivity : 
    BaseViewModelActivity<ThesisOptimizeViewModel, ActivityThesisOptimizeBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // 优化模式：1=论文改写 2=论文润色 3=论文扩写 4=论文续写 5=论文缩写
    private var mode = 1
    
    // 优化弹窗（延迟初始化）
    private val optimizeDialog by lazy {
        // Built on first access. In this class that is the first tap on the condition, style or
        // language row, so the same dialog instance, with its remembered styleName and
        // languageName, is reused on every later opening.
        ThesisOptimizeDialog(this)
    }
    
    // 优化类型：用于后续跳转时传递参数
    private var optimizeType = "gaixie"
    
    // 优化程度：强度（弱/中/强）或字数（如4000字）
    private var degree = ""
    
    // 风格：默认、创意、抒情、惊悚、专业、故事、正式、文艺、幽默、幽默犀利
    private var style = "默认"
    
    // 语言：默认、简体中文、英语、日语、韩语、法语、德语、俄语、西班牙语等
    private var language = "默认"
    // The names ActionHandler.setProgressStyleLanguage writes these three under.
    var progressItem by ::degree
    /**
     * Like progressItem, these two are delegated to property references. Reading or assigning
     * styleItem or languageItem reads or assigns style and language directly, so a write through
     * them is what the next start tap sends.
     */
    var styleItem by ::style
    var languageItem by ::language

    /** 附件列表 */
    private val fileParts: ArrayList<MultipartBody.Part> = ArrayList()
    
    // 问题ID：每次开始优化时随机生成
    private var questionId = ""

    /**
     * 布局ID
     */
    override fun getLayoutId(): Int = R.layout.activity_thesis_optimize

    /**
     * 初始化视图
     */
    override fun initView() {
        applyLightStatusBar()
    }

    /**
     * 初始化点击监听器
     */
    override fun initData() {
        // 设置优化方式选择监听器
        setOnClickListener(
            mViewBinding.radioButtonRewrite,        // 改写
            mViewBinding.radioButtonPolish,         // 润色
            mViewBinding.radioButtonExpansion,      // 扩写
            mViewBinding.radioButtonContinueWrite,  // 续写
            mViewBinding.radioButtonAbbr,           // 缩写
            mViewBinding.conditionLayout,           // 条件选择
            mViewBinding.styleLayout,               // 风格选择
            mViewBinding.languageLayout,            // 语言选择
            mViewBinding.btnStartCreate             // 开始优化
        )

        // 设置文件上传区域监听
        val fileTabView = mViewBinding.thesisFileTabView
        // Both ids are matched in singeClick, where each one asks for storage permission. The ?.
        // call skips registration when the binding has no such view.
        fileTabView.uploadFileLayout?.setOnClickListener(this)  // 选择文件按钮
        fileTabView.tvReUpload?.setOnClickListener(this)        // 重新上传按钮

        // 初始化根软件键盘监听
        initRootSoftKeyBoard(mViewBinding.thesisFileTabView.editText)
        
        // 初始化页面键盘监听
        GeneralUtil.initPageSoftKeyBoard(
            this, 
            mViewBinding.thesisFileTabView, 
            mViewBinding.thesisFileTabView.editText
        )
    }

    /**
     * 初始化监听器
     * 根据传递的标题初始化优化模式
     */
    override fun initListener() {
        // 获取传递的标题参数
        val title = intent.getStringExtra("title")!!
        
        // The title is read with !!, so an Intent without a "title" extra throws before this line.
        // A title that matches no branch below leaves mode 1, optimizeType gaixie and degree
        // empty, with no radio checked.
        setTitle("论文优化")
        
        // 根据标题初始化模式
        when (title) {
            "论文改写" -> {
                // Each title branch sets the same four values as the matching radio branch in
                // singeClick, and also checks the radio button; the two places must be kept in
                // step. Rewrite and polish start at 弱 so the degree lookup at start time finds a
                // match.
                mode = 1
                optimizeType = "gaixie"
                mViewBinding.degreeTv.text = "强度"
                degree = "弱"
                
                mViewBinding.radioButtonRewrite?.isChecked = true
                highlightSelectedMode()
            }
            "论文润色" -> {
                mode = 2
                optimizeType = "runse"
                mViewBinding.degreeTv.text = "强度"
                degree = "弱"
                mViewBinding.radioButtonPolish?.isChecked = true
                highlightSelectedMode()
            }
            "论文扩写" -> {
                // Word-count modes start at 4000字. That exact string is passed unchanged to the
                // prompt builders at start time.
                mode = 3
                optimizeType = "kuoxie"
                mViewBinding.degreeTv.text = "字数"
                degree = "4000字"
                mViewBinding.radioButtonExpansion?.isChecked = true
                highlightSelectedMode()
            }
            "论文续写" -> {
                mode = 4
                optimizeType = "xuxie"
                mViewBinding.degreeTv.text = "字数"
                degree = "4000字"
                mViewBinding.radioButtonContinueWrite?.isChecked = true
                highlightSelectedMode()
            }
            "论文缩写" -> {
                mode = 5
                optimizeType = "suoxie"
                mViewBinding.degreeTv.text = "字数"
                degree = "4000字"
                mViewBinding.radioButtonAbbr?.isChecked = true
                highlightSelectedMode()
            }
        }
        
        // 配置文件任务视图
        mViewBinding.thesisFileTabView.setBaseConfig(2)
        mViewBinding.thesisFileTabView.setHintText("请输入粘贴论文内容")
    }

    /**
     * 高亮显示选中的模式
     * 选中项：大字号、粗体
     * 未选中项：默认大小、正常字重
     */
    private fun highlightSelectedMode() {
        // 先重置所有选项为默认状态
        mViewBinding.radioButtonRewrite?.textSize = 14f
        mViewBinding.radioButtonPolish?.textSize = 14f
        mViewBinding.radioButtonExpansion?.textSize = 14f
        mViewBinding.radioButtonContinueWrite?.textSize = 14f
        mViewBinding.radioButtonAbbr?.textSize = 14f
        
        // Size and typeface are both reset on all five buttons before the selected one is raised.
        // Without this pass, the previously selected button would stay at 15sp bold next to the
        // new one.
        mViewBinding.radioButtonRewrite?.setTypeface(null, Typeface.NORMAL)
        mViewBinding.radioButtonPolish?.setTypeface(null, Typeface.NORMAL)
        mViewBinding.radioButtonExpansion?.setTypeface(null, Typeface.NORMAL)
        mViewBinding.radioButtonContinueWrite?.setTypeface(null, Typeface.NORMAL)
        mViewBinding.radioButtonAbbr?.setTypeface(null, Typeface.NORMAL)
        
        // 根据当前模式高亮显示对应的选项
        when (mode) {
            // Modes 1 to 5 map to the rewrite, polish, expansion, continue and abbreviation
            // buttons in that order. Any other mode value leaves all five at 14sp and normal
            // weight.
            1 -> {
                mViewBinding.radioButtonRewrite?.textSize = 15f
                mViewBinding.radioButtonRewrite?.setTypeface(null, Typeface.BOLD)
            }
            2 -> {
                mViewBinding.radioButtonPolish?.textSize = 15f
                mViewBinding.radioButtonPolish?.setTypeface(null, Typeface.BOLD)
            }
            3 -> {
                mViewBinding.radioButtonExpansion?.textSize = 15f
                mViewBinding.radioButtonExpansion?.setTypeface(null, Typeface.BOLD)
            }
            4 -> {
                mViewBinding.radioButtonContinueWrite?.textSize = 15f
                mViewBinding.radioButtonContinueWrite?.setTypeface(null, Typeface.BOLD)
            }
            5 -> {
                mViewBinding.radioButtonAbbr?.textSize = 15f
                mViewBinding.radioButtonAbbr?.setTypeface(null, Typeface.BOLD)
            }
        }
    }

    /**
     * 权限授予后的回调
     * 打开系统文件选择器
     */
    override fun onPermissionGranted() {
        // 创建文件选择Intent
        val intent = Intent("android.intent.action.GET_CONTENT")
        // CATEGORY_OPENABLE limits the picker to items that can be opened as a stream, which
        // onRequestResult relies on when it calls openInputStream. The request code 100001 used
        // below is the only one onRequestResult accepts.
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "text/plain|application/pdf|application/msword|application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        // 指定MIME类型：纯文本、PDF、Word文档
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES, 
            arrayOf("text/plain", "application/pdf", "application/msword", 
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
        )
        
        // 启动文件选择器
        launchForResult(100001, intent)
    }

    /**
     * 点击事件统一处理方法
     *
     * @param v 点击的View
     */
    override fun singeClick(v: View?) {
        // Mode taps replace any degree chosen earlier in the dialog but keep style and language.
        // For example, switching from polish with 强 to expansion leaves degree at 4000字 and the
        // label at 字数.
        when (v?.id) {
            // 论文改写
            R.id.radio_button_rewrite -> {
                mode = 1
                optimizeType = "gaixie"
                mViewBinding.degreeTv.text = "强度"
                degree = "弱"
                highlightSelectedMode()
            }
            // 论文润色
            R.id.radio_button_polish -> {
                mode = 2
                optimizeType = "runse"
                mViewBinding.degreeTv.text = "强度"
                degree = "弱"
                highlightSelectedMode()
            }
            // 论文扩写
            R.id.radio_button_expansion -> {
                mode = 3
                optimizeType = "kuoxie"
                mViewBinding.degreeTv.text = "字数"
                degree = "4000字"
                highlightSelectedMode()
            }
            // 论文续写
            R.id.radio_button_continue_write -> {
                mode = 4
                optimizeType = "xuxie"
                mViewBinding.degreeTv.text = "字数"
                degree = "4000字"
                highlightSelectedMode()
            }
            // 论文缩写
            R.id.radio_button_abbr -> {
                mode = 5
                optimizeType = "suoxie"
                mViewBinding.degreeTv.text = "字数"
                degree = "4000字"
                highlightSelectedMode()
            }
            // 条件、风格、语言选择按钮都打开优化弹窗
            R.id.condition_layout, R.id.style_layout, R.id.language_layout -> {
                // 根据模式显示不同的程度调节
                if (mode == 1 || mode == 2) {
                    // 改写/润色：显示强度调节（弱/中/强）
                    optimizeDialog.setOptimizeType("LIST_STRENGTH")
                } else if (mode == 3 || mode == 4 || mode == 5) {
                    // 扩写/续写/缩写：显示字数调节
                    optimizeDialog.setOptimizeType("LIST_OPTIMIZE_WORDS")
                }
                // The dialog variant was just chosen from mode: 1 and 2 get LIST_STRENGTH, and 3
                // to 5 get LIST_OPTIMIZE_WORDS.
                optimizeDialog.show()
                // The progress control is seeded from the activity's current degree, for example 弱
                // right after a rewrite tap.
                optimizeDialog.initProgress(degree)

                val dialog = optimizeDialog
                
                // 初始化风格列表
                val styleData = ArrayList<EducationalLevelEntity>()
                // The style list is rebuilt on every opening. The true flag on 默认 is overwritten
                // by the pass below, which checks only the entry whose name equals
                // dialog.styleName. The dialog's last choice therefore stays marked, and a name
                // matching no entry leaves every item unchecked.
                addEducationalLevel("默认", styleData, true)
                addEducationalLevel("创意", styleData, false)
                addEducationalLevel("抒情", styleData, false)
                addEducationalLevel("惊悚", styleData, false)
                addEducationalLevel("专业", styleData, false)
                addEducationalLevel("故事", styleData, false)
                addEducationalLevel("正式", styleData, false)
                addEducationalLevel("文艺", styleData, false)
                addEducationalLevel("幽默", styleData, false)
                addEducationalLevel("幽默犀利", styleData, false)
                styleData.forEach {
                    it.isChecked = false
                    if (it.name == dialog.styleName) {
                        it.isChecked = true
                    }
                }
                dialog.styleAdapter.setList(styleData)
                // A tap unchecks all entries, checks the tapped one and stores its name on the
                // dialog rather than on the activity. The activity's style changes only when
                // pendingTask runs.
                dialog.styleAdapter.setOnItemClickListener { _, _, position ->
                    styleData.forEach { it.isChecked = false }
                    styleData[position].isChecked = true
                    dialog.styleName = styleData[position].name
                    dialog.styleAdapter.notifyDataSetChanged()
                }
                
                // 初始化语言列表
                val languageData = ArrayList<EducationalLevelEntity>()
                // Uses the same rebuild-and-recheck scheme as the style list, keyed on
                // dialog.languageName.
                addEducationalLevel("默认", languageData, true)
                addEducationalLevel("简体中文", languageData, false)
                addEducationalLevel("英语", languageData, false)
                addEducationalLevel("日语", languageData, false)
                addEducationalLevel("韩语", languageData, false)
                addEducationalLevel("法语", languageData, false)
                addEducationalLevel("德语", languageData, false)
                addEducationalLevel("俄语", languageData, false)
                addEducationalLevel("西班牙语", languageData, false)
                addEducationalLevel("葡萄牙语", languageData, false)
                addEducationalLevel("阿拉伯语", languageData, false)
                addEducationalLevel("丹麦语", languageData, false)
                addEducationalLevel("希腊语", languageData, false)
                addEducationalLevel("老挝语", languageData, false)
                addEducationalLevel("越南语", languageData, false)
                addEducationalLevel("土耳其语", languageData, false)
                languageData.forEach {
                    it.isChecked = false
                    if (it.name == dialog.languageName) {
                        it.isChecked = true
                    }
                }
                dialog.languageAdapter.setList(languageData)
                // As with styles, a tap only updates dialog.languageName. The activity fields
                // degree, style and language change only when the dialog calls the pendingTask
                // assigned below.
                dialog.languageAdapter.setOnItemClickListener { _, _, position ->
                    languageData.forEach { it.isChecked = false }
                    languageData[position].isChecked = true
                    dialog.languageName = languageData[position].name
                    dialog.languageAdapter.notifyDataSetChanged()
                }
                
                // 设置弹窗回调：同步所选的程度、风格和语言
                optimizeDialog.pendingTask = { selectedDegree, selectedStyle, selectedLanguage ->
                    degree = selectedDegree
                    style = selectedStyle
                    language = selectedLanguage
                }
            }
            // 开始优化按钮
            R.id.btn_start_create -> {
                // Login is checked before a questionId is drawn, so a tap while logged out leaves
                // all state unchanged and only starts one-key login.
                if (!App.isLogin) {
                    AppManager.getInstance().oneKeyLogin()
                    return
                }
                
                // 生成问题ID
                questionId = GeneralUtil.getRandomUUID()
                
                // 判断用户输入类型（0=手动输入，1=文件上传）
                val selectType = mViewBinding.thesisFileTabView.selectType
                // selectType 0 reads the typed text and 1 uses the picked file. Any other value
                // makes the tap do nothing beyond replacing questionId.
                if (selectType == 0) {
                    // 手动输入模式
                    val content = mViewBinding.thesisFileTabView.text
                    // Only an empty string is refused; text made only of whitespace passes through
                    // to the prompt.
                    if (content.isEmpty()) {
                        showToast("请输入文本")
                        return
                    }
                    
                    val bundle = Bundle()
                    // 根据模式设置问题
                    when (mode) {
                        1 -> {
                            // 论文改写
                            val type = when (degree) {
                                "强" -> "强度改写，重构论文内容"
                                "弱" -> "弱度改写，仅优化表达"
                                "中" -> "中度改写，调整论文内容"
                                else -> null
                            }
                            // For rewrite, degree must be 强, 中 or 弱 to be turned into instruction
                            // text; for example, 中 becomes 中度改写，调整论文内容. For any other degree, no
                            // question key is put in the bundle, but navigation still happens.
                            if (type != null) {
                                val question = AIQuestionUtil().thesisPolish("改写", content, type, style, language, false)
                                bundle.putString("question", question)
                            }
                        }
                        2 -> {
                            // 论文润色
                            val type = when (degree) {
                                "强" -> "强度改写，重构论文内容"
                                "弱" -> "弱度改写，仅优化表达"
                                "中" -> "中度改写，调整论文内容"
                                else -> null
                            }
                            if (type != null) {
                                // Polish uses the same degree table as rewrite; only the first
                                // argument, 润色, differs.
                                val question = AIQuestionUtil().thesisPolish("润色", content, type, style, language, false)
                                bundle.putString("question", question)
                            }
                        }
                        // The word-count modes pass degree as it is, with no lookup, so these
                        // branches always put a question.
                        3 -> {
                            // 论文扩写
                            val question = AIQuestionUtil().thesisExpansion(content, degree, style, language, false)
                            bundle.putString("question", question)
                        }
                        4 -> {
                            // 论文续写
                            val question = AIQuestionUtil().thesisContinueWrite1(content, degree, style, language, false)
                            bundle.putString("question", question)
                        }
                        5 -> {
                            // 论文缩写
                            val question = AIQuestionUtil().thesisAbbr(content, degree, style, language, false)
                            bundle.putString("question", question)
                        }
                    }
                    // These five keys are the extras ThesisTopicResultActivity is started with.
                    // type carries optimizeType, for example kuoxie for expansion, and hasFile
                    // false marks that the question was built from typed text.
                    bundle.putString("jumpSource", "THESIS_OPTIMIZE_ACTIVITY")
                    bundle.putString("type", optimizeType)
                    bundle.putString("questionId", questionId)
                    bundle.putBoolean("hasFile", false)
                    navigateToWithExtras(ThesisTopicResultActivity::class.java, bundle)
                } else if (selectType == 1) {
                    // 文件上传模式
                    if (fileParts.isEmpty()) {
                        // fileParts is cleared at the start of each accepted picker result, so a
                        // pick that failed after that clear also ends here.
                        showToast("请上传文件")
                        return
                    }
                    
                    val bundle = Bundle()
                    // 根据模式设置问题
                    when (mode) {
                        // File mode builds the same prompts as text mode, but with an empty
                        // content string and the final flag set to true instead of the typed text.
                        // The same degree table applies, so the same rule holds that an unmatched
                        // degree leaves no question.
                        1 -> {
                            // 论文改写
                            val type = when (degree) {
                                "强" -> "强度改写，重构论文内容"
                                "弱" -> "弱度改写，仅优化表达"
                                "中" -> "中度改写，调整论文内容"
                                else -> null
                            }
                            if (type != null) {
                                val question = AIQuestionUtil().thesisPolish("改写", "", type, style, language, true)
                                bundle.putString("question", question)
                            }
                        }
                        2 -> {
                            // 论文润色
                            val type = when (degree) {
                                "强" -> "强度改写，重构论文内容"
                                "弱" -> "弱度改写，仅优化表达"
                                "中" -> "中度改写，调整论文内容"
                                else -> null
                            }
                            if (type != null) {
                                val question = AIQuestionUtil().thesisPolish("润色", "", type, style, language, true)
                                bundle.putString("question", question)
                            }
                        }
                        3 -> {
                            // 论文扩写
                            val question = AIQuestionUtil().thesisExpansion("", degree, style, language, true)
                            bundle.putString("question", question)
                        }
                        4 -> {
                            // 论文续写
                            val question = AIQuestionUtil().thesisContinueWrite1("", degree, style, language, true)
                            bundle.putString("question", question)
                        }
                        5 -> {
                            // 论文缩写
                            val question = AIQuestionUtil().thesisAbbr("", degree, style, language, true)
                            bundle.putString("question", question)
                        }
                    }
                    bundle.putString("jumpSource", "THESIS_OPTIMIZE_ACTIVITY")
                    bundle.putString("type", optimizeType)
                    bundle.putString("questionId", questionId)
                    // hasFile true goes with the parts placed in DataCache on the next line, which
                    // happens before navigation starts.
                    bundle.putBoolean("hasFile", true)
                    
                    DataCache.setFileParts(fileParts)
                    navigateToWithExtras(ThesisTopicResultActivity::class.java, bundle)
                }
            }
            // 选择文件按钮
            R.id.upload_file_layout -> {
                // Upload and re-upload both request storage permission with the same message. The
                // picker itself is opened from onPermissionGranted.
                requestStoragePermission("您当前使用的功能需要存储权限，目的是方便您选择文件后能正常传递至服务器，若拒绝该权限将无法正常使用哦。")
            }
            // 重新上传按钮
            R.id.tv_re_upload -> {
                requestStoragePermission("您当前使用的功能需要存储权限，目的是方便您选择文件后能正常传递至服务器，若拒绝该权限将无法正常使用哦。")
            }
        }
    }

    /**
     * Left empty; every click this screen reacts to is handled in singeClick.
     */
    override fun normalClick(v: View?) {}

    /**
     * 处理 onActivityResult 回调
     * 处理文件选择器返回的文件数据
     *
     * @param requestCode 请求码
     * @param data Intent携带的数据
     */
    override fun onRequestResult(requestCode: Int, data: Intent?) {
        // Only results for 100001 that carry a non-null Uri are handled. A result with no data
        // leaves fileParts and the displayed file untouched.
        if (requestCode == 100001 && data != null && data.data != null) {
            // 清空已选择的文件列表
            fileParts.clear()
            
            // 获取文件路径
            var filePath = FileUtil.getFilePath(this, data.data)
            // When FileUtil.getFilePath returns null, the file name taken from the real path is
            // used instead. filePath then feeds both the cache path and the name shown in the file
            // view.
            if (filePath == null) {
                filePath = GeneralUtil.getFileName(FileUtil.getRealPath(this, data.data))
            }
            
            // 获取临时文件缓存路径
            val filePathTemple = GeneralUtil.getTempleFileCacheDirPath(filePath)
            
            // 写入文件到本地缓存
            FileIOUtils.writeFileFromIS(filePathTemple, contentResolver?.openInputStream(data.data!!))
            
            // 检查文件是否获取成功
            if (!isNotEmptyText(filePathTemple) || !isNotEmptyText(filePath)) {
                // This check runs after the copy, so it tests the two computed paths rather than
                // whether any bytes were written. On failure fileParts stays empty.
                showToast("文件获取失败，请确保您给了文件权限")
                return
            }
            
            // 获取文件对象
            val file = File(filePathTemple)
            // The MIME type comes from the cache file's extension; for example, docx maps to the
            // wordprocessingml type. Any other extension yields an empty string, which
            // toMediaTypeOrNull turns into null, so the part is then sent without a media type.
            if (file.exists()) {
                // 根据文件扩展名确定MIME类型
                val mimeType = when (GeneralUtil.getFileType(filePathTemple)) {
                    "doc" -> "application/msword"
                    "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                    "pdf" -> "application/pdf"
                    "txt" -> "text/plain"
                    else -> ""
                }
                
                // 构建文件请求体并添加到列表
                val requestFile = file.asRequestBody(mimeType.toMediaTypeOrNull())
                // The part uses the form field name file and the cache file's name. Because the
                // list was cleared above, it is the only entry in fileParts.
                val body = MultipartBody.Part.createFormData("file", GeneralUtil.getFileName(filePathTemple), requestFile)
                fileParts.add(body)
                
                // 更新UI显示已选择的文件信息
                mViewBinding.thesisFileTabView.showFileInfo(mimeType, filePath, file.length())
            } else {
                // Reached when the cache file does not exist after the copy; fileParts stays
                // empty, so a start tap in file mode asks for an upload.
                showToast("格式暂不支持")
            }
        }
    }

    /**
     * ViewModel绑定回调
     */
    override fun bindViewModel(viewBinding: ActivityThesisOptimizeBinding, viewMode: ThesisOptimizeViewModel) {
    }
}
