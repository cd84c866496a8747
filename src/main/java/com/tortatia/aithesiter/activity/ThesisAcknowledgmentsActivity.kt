/*
 * Collects the inputs for a thesis acknowledgments request, turns them into one question string
 * and opens the result screen with it. `initData` registers the two buttons and the academic level
 * selector, and sets up keyboard handling for every text field. `initListener` fills in the row
 * labels. Everything else happens in `singeClick`: it checks the title and major, requires a
 * login, then builds the question with `AIQuestionUtil.thesisAcknowledgments` and passes it on in
 * a `Bundle`. The view model is never bound or observed, so this screen does no network work
 * itself.
 */
package com.tortatia.aithesiter.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.activity.result.ThesisTopicResultActivity
import com.tortatia.aithesiter.base.App
import com.tortatia.aithesiter.base.BaseViewModelActivity
import com.tortatia.aithesiter.databinding.ActivityThesisAcknowledgmentBinding
import com.tortatia.aithesiter.dialog.ThesisTopicDialog
import com.tortatia.aithesiter.ext.initTitleBar
import com.tortatia.aithesiter.ext.setClickListeners
import com.tortatia.aithesiter.utils.AIQuestionUtil
import com.tortatia.aithesiter.utils.GeneralUtil
import com.tortatia.aithesiter.utils.ToastUtils
import com.tortatia.aithesiter.viewModel.ThesisAcknowledgmentViewModel
import listener.ClickHandler
import manager.AppManager

class ThesisAcknowledgmentsActivity :
    BaseViewModelActivity<ThesisAcknowledgmentViewModel, ActivityThesisAcknowledgmentBinding>() {

    /**
     * The dialog is built the first time `btn_ai_topic` is tapped, then reused for every later
     * `show()`.
     */
    private val topicDialog by lazy {
        ThesisTopicDialog(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_thesis_acknowledgment
    }

    override fun normalClick(view: View?) {

    }

    /**
     * The checks run in a fixed order: title, then major, then login. Each failure returns early,
     * so only the first problem is reported, and login is requested only once both required fields
     * are filled.
     */
    override fun singeClick(view: View?) {
        when (view?.id) {
            R.id.btn_ai_topic -> {
                topicDialog.show()
            }
            R.id.btn_start_create -> {
                // `TextUtils.isEmpty` is true for null or zero-length text. A title made only of
                // spaces passes this check.
                if (TextUtils.isEmpty(binding.edThesisName.text)) {
                    ToastUtils.showToast(this, "请输入论文题目")
                    return
                }
                if (TextUtils.isEmpty(binding.edMajorName.text)) {
                    ToastUtils.showToast(this, "请输入专业名称")
                    return
                }
                // If the user is not logged in, the login flow starts and this tap ends. The form
                // keeps its text, so the user must tap the button again after logging in.
                if (!App.isLogin){
                    AppManager.getInstance().oneKeyLogin()
                    return
                }

                // The result activity receives two extras. `jumpSource` marks this page as the
                // origin, and `question` carries the built text.
                val bundle = Bundle()
                bundle.putString("jumpSource", "THESIS_ACKNOWLEDGMENTS_ACTIVITY")
                // The arguments are positional: title, major, selected academic level, teacher,
                // company, people to thank, then style. The optional fields are passed as they
                // are, and may be empty strings.
                bundle.putString(
                    "question", AIQuestionUtil().thesisAcknowledgments(
                        binding.edThesisName.text.toString(),
                        binding.edMajorName.text.toString(),
                        binding.academicLevelSelector.getCurrentSelect(),
                        binding.edTeacherName.text.toString(),
                        binding.edCompanyName.text.toString(),
                        binding.edThanksPerson.text.toString(),
                        binding.edStyle.text.toString()
                    )
                )

                navigateTo(ThesisTopicResultActivity::class.java, bundle)
            }
        }
    }

    /**
     * Left empty, because this screen neither observes nor calls its view model.
     */
    override fun bindViewModel(viewBinding: ActivityThesisAcknowledgmentBinding, viewMode: ThesisAcknowledgmentViewModel) {
    }

    override fun initView() {
        applyLightStatusBar()
        setTitleText("论文致谢")
    }


    override fun initData() {
        // `setClickListeners` hands both button ids to this activity, so their taps reach
        // `singeClick`. Each edit text then gets both root-level and scroll-view keyboard
        // handling.
        initTitleBar(binding.includeTitle, binding.rightTextView)
        setClickListeners(this, binding.btnAiTopic, binding.btnStartCreate)
        initRootSoftKeyBoard(binding.edThesisName)
        initRootSoftKeyBoard(binding.edMajorName)
        initRootSoftKeyBoard(binding.edTeacherName)
        initRootSoftKeyBoard(binding.edCompanyName)
        initRootSoftKeyBoard(binding.edThanksPerson)
        initRootSoftKeyBoard(binding.edStyle)
        GeneralUtil.initPageSoftKeyBoard(this, binding.scrollView, binding.edThesisName)
        GeneralUtil.initPageSoftKeyBoard(this, binding.scrollView, binding.edMajorName)
        GeneralUtil.initPageSoftKeyBoard(this, binding.scrollView, binding.edTeacherName)
        GeneralUtil.initPageSoftKeyBoard(this, binding.scrollView, binding.edCompanyName)
        GeneralUtil.initPageSoftKeyBoard(this, binding.scrollView, binding.edThanksPerson)
        GeneralUtil.initPageSoftKeyBoard(this, binding.scrollView, binding.edStyle)
        // The academic level selector gets its own `ClickHandler` wrapping this activity, separate
        // from the button click path.
        binding.academicLevelSelector.setClickListener(ClickHandler(this))
    }

    override fun initListener() {
        // Only static label text is set here. No listeners are attached, despite the method name.
        binding.thesisTitle.text = "论文题目"
        binding.professionTitle.text = "专业名称"
        binding.thesisAcademicLevel.text = "学历层次"
        binding.thesisTutorName.text = "指导老师姓名"
        binding.thesisCompanyName.text = "致谢实习单位/合作企业"
        binding.thanksStaff.text = "致谢人员"
        binding.thesisWorkStyle.text = "风格偏好"
    }

}
