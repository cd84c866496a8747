/*
 * Shows the text that an AI generation request returns for thesis tasks, and lets the user
 * regenerate, copy, export or save it. initListener reads the "jumpSource" extra. For each
 * generating source it shows the progress dialog, sets the title and calls
 * viewModel.generateTopic, or generateTopicFromFile with DataCache.files when "hasFile" is true,
 * passing a LinkedHashMap of type, question_id and question. The file-library source instead
 * renders a stored response as markdown with Markwon. initData subscribes to topicStatus,
 * topicMessage and topicResult, handing each to a TopicResultCallback built with this activity and
 * the codes 0, 1 and 2. The generating flag starts true and blocks the action buttons; it also
 * decides whether back closes the page or opens MainActivity.
 */
package com.tortatia.aithesiter.activity.result

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.TimeUtils
import app.thesis.result.TopicResultCallback
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.activity.ActivityMessageHandler
import com.tortatia.aithesiter.activity.MainActivity
import com.tortatia.aithesiter.activity.VipActivity
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.base.LiveDataObserver
import com.tortatia.aithesiter.databinding.ActivityThesisTopicResultBinding
import com.tortatia.aithesiter.ext.observeResult
import com.tortatia.aithesiter.ext.showToast
import com.tortatia.aithesiter.utils.GeneralUtil
import com.tortatia.aithesiter.utils.LogUtil
import com.tortatia.aithesiter.viewModel.result.ThesisTopicResultViewModel
import callback.DataCache
import textrender.RenderPlugins
import io.noties.markwon.Markwon
import style.TextStyle
import style.TextStyleRenderer

/**
 * 论文选题结果
 */
class ThesisTopicResultActivity : BaseViewModelActivity<ThesisTopicResultViewModel, ActivityThesisTopicResultBinding>() {
    /**
     * Built with this activity and 4; onDestroy drops everything still queued on it.
     */
    val uiHandler = ActivityMessageHandler(this, 4)
    /**
     * In the file-library path this holds the "response" extra that is rendered as markdown;
     * regenerate resets it to empty together with the view.
     */
    var responseText: String = ""
    /**
     * Read once in initListener from the "jumpSource" extra. Regenerate, export and save branch on
     * it again, so each of them depends on the value set there.
     */
    var jumpSource: String = ""
    /**
     * Sent as question_id. Sources that read it from the "questionId" extra refresh it on every
     * regenerate. The topic and acknowledgment sources keep the random UUID made in initListener,
     * so their regenerated request sends the same id again.
     */
    var questionId: String = ""
    var shownCount = 0
    var pollPending = false
    /**
     * Set back to false when regenerate starts a new run, before the request is sent.
     */
    var resultEnded = false
    /**
     * True between onPause and onResume; each callback sets it after calling super.
     */
    var paused = false
    /**
     * Set true in onDestroy, after uiHandler's queue has been cleared.
     */
    var destroyed = false

    /**
     * 是否生成中
     */
    var generating = true

    /**
     * Regenerate restores this to 300 before sending the new request, so each run starts from the
     * same value.
     */
    var delayMillis = 300L

    override fun getLayoutId(): Int {
        return R.layout.activity_thesis_topic_result
    }

    override fun normalClick(v: View?) {
    }

    /**
     * Dispatches clicks by view id. Regenerate, copy, export and save share the same first guard:
     * while generating is true they only show a toast and return, so a click during a run does
     * nothing else.
     */
    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.tv_regenerate -> {
                if (generating) {
                    showToast("内容生成中，请稍后...")
                    return
                }

                // 恢复延迟时间
                delayMillis = 300

                // 清空内容
                binding.resultText.text = ""
                // responseText is cleared together with the view, so both start empty for the new
                // run.
                responseText = ""

                // 设置内容生成标志
                generating = true

                // The dialog is shown and generating and resultEnded are reset before the request
                // goes out, so the new run starts from the same state as the first one.
                showProgressDialog()

                resultEnded = false

                // 重新开始生成
                val map = LinkedHashMap<String, String>()

                // Only these six sources send a new request. For any other source, the text is
                // cleared and the progress dialog is shown, but nothing is requested.
                when (jumpSource) {
                    "ASSIGNMENT_ACTIVITY" -> {
                        // 任务书
                        map["type"] = "assignment_book"
                        // getStringExtra returns null when the extra is absent, and Kotlin's
                        // toString on null gives the text "null", which is then put into the map
                        // as is; every extra read this way in the file behaves the same.
                        questionId = intent.getStringExtra("questionId").toString()
                        map["question_id"] = questionId
                        map["question"] = intent.getStringExtra("question").toString()

                        // hasFile picks the file-based request, which also takes
                        // DataCache.files.
                        if (intent.getBooleanExtra("hasFile", false)) {
                            // DataCache.files is read at click time, so the list sent is whatever
                            // DataCache holds now, not necessarily what the first request sent.
                            viewModel.generateTopicFromFile(map, DataCache.files)
                        } else {
                            viewModel.generateTopic(map)
                        }
                    }
                    "THESIS_TOPIC_ACTIVITY" -> {
                        // 论文选题
                        map["type"] = "paper_topic"
                        // No intent read here: questionId still holds the UUID made in
                        // initListener, so the regenerated topic request reuses that id.
                        map["question_id"] = questionId
                        map["question"] = intent.getStringExtra("question").toString()

                        viewModel.generateTopic(map)
                    }
                    "THESIS_OPTIMIZE_ACTIVITY" -> {
                        // 论文优化（改写、扩写、缩写、润色、续写）
                        map["type"] = intent.getStringExtra("type").toString()
                        // Both the type and the id are read from the intent again, so this branch
                        // sends the same values as the first optimize request.
                        questionId = intent.getStringExtra("questionId").toString()
                        map["question_id"] = questionId
                        map["question"] = intent.getStringExtra("question").toString()

                        if (!intent.getBooleanExtra("hasFile", false)) {
                            viewModel.generateTopic(map)
                        } else {
                            viewModel.generateTopicFromFile(map, DataCache.files)
                        }
                    }
                    "THESIS_ACKNOWLEDGMENTS_ACTIVITY" -> {
                        // 论文致谢
                        map["type"] = "thanks"
                        // As with the topic source, this reuses the UUID created in initListener
                        // instead of reading an extra.
                        map["question_id"] = questionId
                        map["question"] = intent.getStringExtra("question").toString()

                        viewModel.generateTopic(map)
                    }
                    "THESIS_PROPOSAL_ACTIVITY" -> {
                        // 开题报告
                        map["type"] = "proposal"
                        questionId = intent.getStringExtra("questionId").toString()
                        map["question_id"] = questionId
                        map["question"] = intent.getStringExtra("question").toString()

                        if (!intent.getBooleanExtra("hasFile", false)) {
                            viewModel.generateTopic(map)
                        } else {
                            viewModel.generateTopicFromFile(map, DataCache.files)
                        }
                    }
                    "THESIS_REDUCE_REPEAT_ACTIVITY" -> {
                        // 论文降重
                        map["type"] = "reduce_repeat"
                        questionId = intent.getStringExtra("questionId").toString()
                        map["question_id"] = questionId
                        // Only reduce-repeat adds thesisName. The LinkedHashMap keeps insertion
                        // order: type, question_id, thesisName, question.
                        map["thesisName"] = intent.getStringExtra("thesisName").toString()
                        map["question"] = intent.getStringExtra("question").toString()

                        if (intent.getBooleanExtra("hasFile", false)) {
                            viewModel.generateTopicFromFile(map, DataCache.files)
                        } else {
                            viewModel.generateTopic(map)
                        }
                    }
                }
            }
            R.id.tv_copy -> {
                if (generating) {
                    showToast("内容生成中，请稍后...")
                    return
                }

                // The VIP check comes after the generating guard. A non-VIP user therefore sees
                // the toast during a run and is sent to VipActivity only after it ends.
                if (!App.vip) {
                    // 跳转到会员页面
                    navigateTo(VipActivity::class.java)
                    return
                }

                // 复制到剪贴板
                ClipboardUtils.copyText(binding.resultText.text)
                // The copied text is what resultText shows, so in the file-library path it is the
                // rendered markdown rather than the raw responseText.
                showToast("复制成功")
            }
            R.id.tv_export -> {
                if (generating) {
                    showToast("内容生成中，请稍后...")
                    return
                }

                if (!App.vip) {
                    // 跳转到会员页面
                    navigateTo(VipActivity::class.java)
                    return
                }

                // Each name is a label, "-", the current time in milliseconds and ".txt". For
                // example, THESIS_OPTIMIZE_ACTIVITY with type "kuoxie" at 12345 ms gives
                // "论文扩写-12345.txt". When neither the source nor the type matches, as for the
                // plagiarism source, fileName stays empty and is still passed on.
                var fileName = ""
                when (jumpSource) {
                    "ASSIGNMENT_ACTIVITY" -> {
                        // 任务书
                        fileName = "任务书" + "-" + TimeUtils.getNowMills() + ".txt"
                    }
                    "THESIS_TOPIC_ACTIVITY" -> {
                        // 论文选题
                        fileName = "论文选题" + "-" + TimeUtils.getNowMills() + ".txt"
                    }
                    "THESIS_OPTIMIZE_ACTIVITY" -> {
                        // 论文优化（改写、扩写、缩写、润色、续写）
                        fileName = when (intent.getStringExtra("type")) {
                            "gaixie" -> {
                                "论文改写" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            "suoxie" -> {
                                "论文缩写" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            "kuoxie" -> {
                                "论文扩写" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            "xuxie" -> {
                                "论文续写" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            "runse" -> {
                                "论文润色" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            else -> {
                                ""
                            }
                        }
                    }
                    "THESIS_ACKNOWLEDGMENTS_ACTIVITY" -> {
                        // 论文致谢
                        fileName = "论文致谢" + "-" + TimeUtils.getNowMills() + ".txt"
                    }
                    "THESIS_PROPOSAL_ACTIVITY" -> {
                        // 开题报告
                        fileName = "开题报告" + "-" + TimeUtils.getNowMills() + ".txt"
                    }
                    "THESIS_REDUCE_REPEAT_ACTIVITY" -> {
                        // 论文降重
                        fileName = "论文降重" + "-" + TimeUtils.getNowMills() + ".txt"
                    }
                    "FILE_LIBRARY_FRAGMENT" -> {
                        // 文件库
                        fileName = when (intent.getStringExtra("type")) {
                            "thanks" -> {
                                "论文致谢" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            "proposal" -> {
                                "开题报告" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            "assignment_book" -> {
                                "任务书" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            "paper_topic" -> {
                                "论文选题" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            "suoxie" -> {
                                "论文缩写" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            "kuoxie" -> {
                                "论文扩写" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            "xuxie" -> {
                                "论文续写" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            "runse" -> {
                                "论文润色" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            "gaixie" -> {
                                "论文改写" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            "reduce_repeat" -> {
                                "论文降重" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            else -> {
                                ""
                            }
                        }
                    }
                }

                // Hands the chosen name and the displayed text to GeneralUtil.shareFile.
                GeneralUtil.shareFile(this, fileName, binding.resultText.text.toString())
            }
            R.id.tv_save -> {
                if (generating) {
                    showToast("内容生成中，请稍后...")
                    return
                }

                if (!App.vip) {
                    // 跳转到会员页面
                    navigateTo(VipActivity::class.java)
                    return
                }

                // Like export, save also names output from the reduce-repeat source and the
                // "reduce_repeat" library type.
                var fileName = ""

                when (jumpSource) {
                    "ASSIGNMENT_ACTIVITY" -> {
                        // 任务书
                        fileName = "任务书" + "-" + TimeUtils.getNowMills() + ".txt"
                    }
                    "THESIS_TOPIC_ACTIVITY" -> {
                        // 论文选题
                        fileName = "论文选题" + "-" + TimeUtils.getNowMills() + ".txt"
                    }
                    "THESIS_OPTIMIZE_ACTIVITY" -> {
                        // 论文优化（改写、扩写、缩写、润色、续写）
                        fileName = when (intent.getStringExtra("type")) {
                            "gaixie" -> {
                                "论文改写" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            "suoxie" -> {
                                "论文缩写" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            "kuoxie" -> {
                                "论文扩写" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            "xuxie" -> {
                                "论文续写" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            "runse" -> {
                                "论文润色" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            else -> {
                                ""
                            }
                        }
                    }
                    "THESIS_ACKNOWLEDGMENTS_ACTIVITY" -> {
                        // 论文致谢
                        fileName = "论文致谢" + "-" + TimeUtils.getNowMills() + ".txt"
                    }
                    "THESIS_PROPOSAL_ACTIVITY" -> {
                        // 开题报告
                        fileName = "开题报告" + "-" + TimeUtils.getNowMills() + ".txt"
                    }
                    "THESIS_REDUCE_REPEAT_ACTIVITY" -> {
                        // 论文降重
                        fileName = "论文降重" + "-" + TimeUtils.getNowMills() + ".txt"
                    }
                    "FILE_LIBRARY_FRAGMENT" -> {
                        // 文件库
                        fileName = when (intent.getStringExtra("type")) {
                            "thanks" -> {
                                "论文致谢" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            "proposal" -> {
                                "开题报告" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            "assignment_book" -> {
                                "任务书" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            "paper_topic" -> {
                                "论文选题" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            "suoxie" -> {
                                "论文缩写" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            "kuoxie" -> {
                                "论文扩写" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            "xuxie" -> {
                                "论文续写" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            "runse" -> {
                                "论文润色" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            "gaixie" -> {
                                "论文改写" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            "reduce_repeat" -> {
                                "论文降重" + "-" + TimeUtils.getNowMills() + ".txt"
                            }
                            else -> {
                                ""
                            }
                        }
                    }
                }

                // Uses the same naming table as export but writes through GeneralUtil.saveFile. A
                // new source or type has to be added to both tables to get a name in each.
                GeneralUtil.saveFile(this, fileName, binding.resultText.text.toString())
            }
            // While generating, back only closes this page. Once done, the main page is opened
            // with currentTab set first, so the value is in place before MainActivity starts.
            R.id.iv_back -> {
                if (generating) {
                    finish()
                } else {
                    DataCache.currentTab = 1
                    navigateTo(MainActivity::class.java)
                }
            }
        }
    }

    override fun initView() {
        lightStatusBar()

        // Only the back icon is wired here; initData passes this activity to the title bar for its
        // buttons.
        ivBack.setOnClickListener(this)
    }

    /**
     * 重写onBackPressed
     */
    override fun onBackPressed() {
        // super.onBackPressed runs first; the branch below runs after it.
        super.onBackPressed()

        // Same rule as the back icon: close while generating, otherwise go to the main page at
        // currentTab 1.
        if (generating) {
            // 结束当前页面
            finish()
        } else {
            DataCache.currentTab = 1
            navigateTo(MainActivity::class.java)
        }
    }

    override fun initData() {
        // Passes this activity to the title bar as the listener for its buttons, whose ids
        // singeClick switches on.
        binding.titleBar.setClickListeners(this)

        // Each callback gets this activity and its own code: 0 for topicStatus and 1 for
        // topicMessage. Both are wrapped in LiveDataObserver with 4.
        viewModel.topicStatus.observe(this, LiveDataObserver(TopicResultCallback(this, 0), 4))
        viewModel.topicMessage.observe(this, LiveDataObserver(TopicResultCallback(this, 1), 4))
        // topicResult goes through observeResult instead of LiveDataObserver, with code 2.
        observeResult(viewModel.topicResult, TopicResultCallback(this, 2))

        // 结果文本样式
        val font = TextStyle()
        // These first three values are assigned again below. The renderer is built with
        // primaryColor #0D7AFF, secondaryColor #AFE1F4 and size 10f.
        font.primaryColor = -15500842
        font.secondaryColor = -5250572
        font.size = 24f
        font.textView = binding.resultText

        // App.vip is read once here, as a plain Boolean copied into the style.
        font.enabled = App.vip
        font.secondaryColor = Color.parseColor("#AFE1F4")
        font.size = 10f
        font.primaryColor = Color.parseColor("#0D7AFF")

        // The renderer is built from the style bound to resultText; no reference to it is kept in
        // this class.
        TextStyleRenderer(font)
    }

    override fun initListener() {
        // A missing extra becomes the string "null", which matches no branch below. In that case
        // no dialog is shown, no request is sent and generating stays true.
        jumpSource = intent.getStringExtra("jumpSource").toString()

        // 根据来源生成
        when (jumpSource) {
            // 来源[论文选题]
            "THESIS_TOPIC_ACTIVITY" -> {
                showProgressDialog()

                setTitle("论文选题")

                // Every generating source shows all four title bar buttons. Only the file-library
                // and plagiarism sources pass false flags.
                binding.titleBar.setButtonsVisible(true, true, true, true)

                val map = LinkedHashMap<String, String>()
                map["type"] = "paper_topic"
                // A fresh UUID is made each time the page opens. Regenerate sends this same id
                // again.
                questionId = GeneralUtil.getRandomUUID()
                map["question_id"] = questionId
                map["question"] = intent.getStringExtra("question").toString()

                viewModel.generateTopic(map)
            }
            // 来源[文件库]
            "FILE_LIBRARY_FRAGMENT" -> {
                // Stored content is already complete, so generating is cleared at once. Copy,
                // export, save and back then act on it without waiting for a request.
                generating = false

                // The stored response is used as markdown source; if the extra is missing, the
                // text "null" is rendered.
                responseText = intent.getStringExtra("response").toString()

                when (intent.getStringExtra("type")) {
                    "thanks" -> {
                        setTitle("论文致谢")
                    }
                    "proposal" -> {
                        setTitle("开题报告")
                    }
                    "assignment_book" -> {
                        setTitle("任务书")
                    }
                    "paper_topic" -> {
                        setTitle("论文选题")
                    }
                    "suoxie" -> {
                        setTitle("论文缩写")
                    }
                    "kuoxie" -> {
                        setTitle("论文扩写")
                    }
                    "xuxie" -> {
                        setTitle("论文续写")
                    }
                    "runse" -> {
                        setTitle("论文润色")
                    }
                    "gaixie" -> {
                        setTitle("论文改写")
                    }
                    "reduce_repeat" -> {
                        setTitle("论文降重")
                    }
                }

                // Markwon with RenderPlugins.create(this) parses the stored markdown and sets the
                // styled result on resultText.
                val markwonBuilder = Markwon.builder(this)
                markwonBuilder.usePlugin(RenderPlugins.create(this))
                val markwon = markwonBuilder.build()

                // 渲染markdown文本
                markwon.setMarkdown(binding.resultText, responseText)

                // The first flag is false here, while every generating source passes true.
                binding.titleBar.setButtonsVisible(false, true, true, true)
            }
            // 来源[任务书]
            "ASSIGNMENT_ACTIVITY" -> {
                showProgressDialog()

                setTitle("任务书")

                binding.titleBar.setButtonsVisible(true, true, true, true)

                val map = LinkedHashMap<String, String>()
                map["type"] = "assignment_book"
                questionId = intent.getStringExtra("questionId").toString()
                map["question_id"] = questionId
                map["question"] = intent.getStringExtra("question").toString()

                // The hasFile choice matches the one in regenerate: a false or missing flag sends
                // the plain request, and true adds DataCache.files.
                if (!intent.getBooleanExtra("hasFile", false)) {
                    viewModel.generateTopic(map)
                } else {
                    viewModel.generateTopicFromFile(map, DataCache.files)
                }
            }
            // 来源[论文改写、扩写、缩写、润色、续写]
            "THESIS_OPTIMIZE_ACTIVITY" -> {
                showProgressDialog()

                when (intent.getStringExtra("type")) {
                    "gaixie" -> {
                        // 论文改写
                        setTitle("论文改写")
                    }
                    "suoxie" -> {
                        // 论文缩写
                        setTitle("论文缩写")
                    }
                    "kuoxie" -> {
                        // 论文扩写
                        setTitle("论文扩写")
                    }
                    "xuxie" -> {
                        // 论文续写
                        setTitle("论文续写")
                    }
                    "runse" -> {
                        // 论文润色
                        setTitle("论文润色")
                    }
                }

                binding.titleBar.setButtonsVisible(true, true, true, true)

                val map = LinkedHashMap<String, String>()
                // The type extra is sent unchanged. A value outside the five codes matched above
                // still goes out with the request but sets no title.
                map["type"] = intent.getStringExtra("type").toString()
                questionId = intent.getStringExtra("questionId").toString()
                map["question_id"] = questionId
                map["question"] = intent.getStringExtra("question").toString()

                if (intent.getBooleanExtra("hasFile", false)) {
                    // The debug log is written only on the file-based optimize path.
                    LogUtil.d("测试一下,进入了带文件的论文优化")
                    viewModel.generateTopicFromFile(map, DataCache.files)
                } else {
                    viewModel.generateTopic(map)
                }
            }
            "THESIS_REDUCE_REPEAT_ACTIVITY" -> {
                showProgressDialog()

                // 来源[论文降重]
                setTitle("论文降重")

                binding.titleBar.setButtonsVisible(true, true, true, true)

                val map = LinkedHashMap<String, String>()
                map["type"] = "reduce_repeat"
                questionId = intent.getStringExtra("questionId").toString()
                map["question_id"] = questionId
                // thesisName is read here as well as in regenerate, so both requests carry the
                // same four keys.
                map["thesisName"] = intent.getStringExtra("thesisName").toString()
                map["question"] = intent.getStringExtra("question").toString()

                if (intent.getBooleanExtra("hasFile", false)) {
                    LogUtil.d("测试一下,进入了带文件的论文降重")
                    viewModel.generateTopicFromFile(map, DataCache.files)
                } else {
                    viewModel.generateTopic(map)
                }
            }
            "THESIS_ACKNOWLEDGMENTS_ACTIVITY" -> {
                showProgressDialog()

                // 来源[论文致谢]
                setTitle("论文致谢")

                binding.titleBar.setButtonsVisible(true, true, true, true)

                val map = LinkedHashMap<String, String>()
                map["type"] = "thanks"
                // As for the topic source, the id is a new random UUID rather than an extra, and
                // regenerate reuses it.
                questionId = GeneralUtil.getRandomUUID()
                map["question_id"] = questionId
                map["question"] = intent.getStringExtra("question").toString()

                viewModel.generateTopic(map)
            }
            // 来源[开题报告]
            "THESIS_PROPOSAL_ACTIVITY" -> {
                showProgressDialog()

                setTitle("开题报告")

                binding.titleBar.setButtonsVisible(true, true, true, true)

                val map = LinkedHashMap<String, String>()
                map["type"] = "proposal"
                questionId = intent.getStringExtra("questionId").toString()
                map["question_id"] = questionId
                map["question"] = intent.getStringExtra("question").toString()

                if (!intent.getBooleanExtra("hasFile", false)) {
                    viewModel.generateTopic(map)
                } else {
                    viewModel.generateTopicFromFile(map, DataCache.files)
                }
            }
            "THESIS_PLAGIARISM_ACTIVITY" -> {
                // Hides all four title bar buttons and sets no title, dialog or request.
                // generating stays true, so back only finishes the page.
                binding.titleBar.setButtonsVisible(false, false, false, false)
            }
        }
    }

    /**
     * Left empty; views and observers are wired in initView, initData and initListener instead.
     */
    override fun bindViewModel(viewBinding: ActivityThesisTopicResultBinding, viewModel: ThesisTopicResultViewModel) {
    }

    override fun onDestroy() {
        super.onDestroy()

        // A null token makes Handler remove every queued callback and message, so none of them
        // runs after the activity is destroyed.
        uiHandler.removeCallbacksAndMessages(null)
        destroyed = true
    }

    override fun onPause() {
        super.onPause()

        // Marks the page as paused until onResume clears the flag.
        paused = true
    }

    override fun onResume() {
        super.onResume()

        paused = false
    }

}
