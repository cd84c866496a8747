/*
 * Base activity that wraps each screen's own layout in a shared shell and connects it to a view
 * model. The shell has a status-bar spacer, a title bar with a back button, a reload button and a
 * content frame. onCreate resolves the view model from the subclass's first generic type argument
 * and inflates the shell, putting the subclass layout in its frame. It then observes the view
 * model's UI-change LiveData and calls bindViewModel, initView, initListener and initData in that
 * order. onClick splits clicks into singeClick and normalClick, and onLoginEvent turns a login
 * event into a login request.
 */
package com.tortatia.aithesiter.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.tortatia.aithesiter.R
import com.tortatia.aithesiter.databinding.ActivityBaseViewModelBinding
import com.tortatia.aithesiter.event.LoginMessageEvent
import com.tortatia.aithesiter.ext.request
import com.tortatia.aithesiter.net.apiService
import java.lang.reflect.ParameterizedType

/**
 * Only the first type argument is read, by reflection in onCreate, so a subclass must extend this
 * class directly with concrete types; otherwise viewModel is never assigned and the observe calls
 * in onCreate throw.
 */
abstract class BaseViewModelActivity<ViewModel : BaseViewModel, ViewBinding : ViewDataBinding> :
    BaseActivity(), View.OnClickListener {
    lateinit var viewBinding: ViewBinding
    lateinit var viewModel: ViewModel
    /**
     * binding, mBinding and mViewBinding all alias viewBinding and throw when getLayoutId returns
     * NONE, since no binding is then created.
     */
    val binding get() = viewBinding
    val mBinding get() = viewBinding
    val mViewBinding get() = viewBinding
    var isToastEnabled = true

    /**
     * The cast is unchecked, so a wrong T fails where the caller uses the result; the JvmName
     * keeps this apart from the property getter of the same JVM name.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("viewBindingAs")
    fun <T> getViewBinding() = viewBinding as T

    @Suppress("UNCHECKED_CAST")
    @JvmName("viewModelAs")
    fun <T> getViewModel() = viewModel as T

    abstract fun getLayoutId(): Int

    abstract fun singeClick(view: View?)
    abstract fun normalClick(view: View?)
    /**
     * Runs only when a content layout exists, after both binding and view model are set; by
     * default it forwards to initViewModel.
     */
    open fun bindViewModel(mBinding: ViewBinding, mViewModel: ViewModel) = initViewModel(mBinding, mViewModel)
    open fun initViewModel(vb: ViewBinding, vm: ViewModel) {}

    private lateinit var mRootView: RelativeLayout
    private lateinit var baseTitleBackground: AppCompatImageView
    private lateinit var baseTitleBar: RelativeLayout
    private lateinit var mStateBar: View
    lateinit var ivBack: RelativeLayout
    private lateinit var baseTitle: TextView
    lateinit var baseRight: TextView
    lateinit var mContainerView: FrameLayout
    private lateinit var mRootContainer: View

    /**
     * Previous click seen by onClick, compared by identity and overwritten on every click.
     */
    private var lastClickedView: View? = null
    private var lastClickTime: Long = 0

    companion object {
        const val NONE: Int = 0
        /**
         * Lets code outside the instance hide the private title background image; the instance
         * method hideTitleBackground forwards here.
         */
        fun hideTitleBackground(baseViewModelActivity: BaseViewModelActivity<*, *>) {
            baseViewModelActivity.baseTitleBackground.visibility = View.GONE
        }
    }

    fun setRootBackgroundColor(colorRes: Int) {
        mRootView.setBackgroundColor(ContextCompat.getColor(this, colorRes))
    }

    fun setTitle(title: String) {
        baseTitle.text = title
    }

    fun setTitleText(title: String) = setTitle(title)

    fun setBarTitle(title: String) = setTitle(title)

    fun hideTitleBackground() = hideTitleBackground(this)


    fun setTitleBarColor(colorRes: Int) {
        // Besides tinting the title bar, this makes the back button visible.
        mRootContainer.findViewById<View>(R.id.iv_back).visibility = View.VISIBLE
        baseTitleBar.setBackgroundColor(ContextCompat.getColor(this, colorRes))
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initRootSoftKeyBoard(editText: View) {
        mRootView.setOnTouchListener(SoftKeyBoardTouchListener(editText, this))
    }

    open fun initView() = initSelfConfig()
    open fun initSelfConfig() {}
    abstract fun initData()
    abstract fun initListener()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // For a subclass declared with <MyViewModel, MyBinding>, index 0 is MyViewModel; the
        // instance comes from this activity's ViewModelStore, so it outlives configuration
        // changes.
        val genericSuperclass = this.javaClass.genericSuperclass
        if (genericSuperclass is ParameterizedType) {
            @Suppress("UNCHECKED_CAST")
            val viewModelClass = genericSuperclass.actualTypeArguments[0] as Class<ViewModel>
            viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(viewModelClass)
        }

        mRootContainer =
            LayoutInflater.from(this)
                .inflate(R.layout.activity_base_view_model, null)

        val binding: ActivityBaseViewModelBinding? = DataBindingUtil.bind(mRootContainer)

        mRootView = mRootContainer.findViewById(R.id.rl_root_view)
        baseTitleBackground = mRootContainer.findViewById(R.id.base_title_background)
        baseTitleBar = mRootContainer.findViewById(R.id.base_title_bar)
        // base_parent is the spacer whose height is set to the status bar height below.
        mStateBar = mRootView.findViewById(R.id.base_parent)
        ivBack = mRootContainer.findViewById(R.id.iv_back)
        ivBack.setOnClickListener { finish() }

        baseTitle = mRootContainer.findViewById(R.id.base_title)
        baseRight = mRootContainer.findViewById(R.id.base_right)

        mContainerView = mRootContainer.findViewById<FrameLayout>(R.id.fl_container)

        val btnReLoad = mRootContainer.findViewById<Button>(R.id.btn_re_load)
        btnReLoad.setOnClickListener(this)

        // 修改状态栏高度
        val lp = mStateBar.layoutParams
        lp.height = BarUtils.getStatusBarHeight()
        mStateBar.layoutParams = lp

        ViewCompat.setOnApplyWindowInsetsListener(
            this.window.decorView,
            androidx.core.view.inputmethod.MultiCallback(this, 9)
        )

        // The !! means a content layout that is not a data-binding layout crashes here;
        // lifecycleOwner lets LiveData used in binding expressions follow this activity.
        if (getLayoutId() != NONE) {
            val view = LayoutInflater.from(this).inflate(getLayoutId(), null)
            viewBinding = DataBindingUtil.bind(view)!!
            viewBinding.lifecycleOwner = this
            mContainerView.addView(view)
        }
        setContentView(binding?.root)

        // Each of the four UI-change streams gets an ActivityCallback with its own index from 0 to
        // 3, all tied to this activity's lifecycle.
        viewModel.uiChange().showDialog.observe(this, LiveDataObserver(ActivityCallback(this, 0), 0))
        viewModel.uiChange().dismissDialog.observe(this, LiveDataObserver(ActivityCallback(this, 1), 0))
        viewModel.uiChange().messageEvent.observe(this, LiveDataObserver(ActivityCallback(this, 2), 0))
        viewModel.uiChange().statusEvent.observe(this, LiveDataObserver(ActivityCallback(this, 3), 0))

        // The binding and view model are handed over before the init hooks, so initView,
        // initListener and initData can rely on both. A subclass without a layout has no binding.
        if (getLayoutId() != NONE) bindViewModel(viewBinding, viewModel)
        initView()
        initListener()
        initData()
    }

    /**
     * Example: a button tapped at t=0 gets singeClick and normalClick; at t=1000 the gap is 1000,
     * so only normalClick runs. A tap at t=2400 is only 1400 after the last one and skips
     * singeClick again, because lastClickTime moves on every click. A tap on a different view
     * always gets both.
     */
    override fun onClick(v: View) {
        val nowMills = TimeUtils.getNowMills()
        // A repeated click on the same view within 1.5 s only triggers normalClick
        if (lastClickedView === v) {
            // Strictly greater: a gap of exactly 1500 ms still counts as a repeat.
            if (nowMills - lastClickTime > 1500L) {
                singeClick(v)
                normalClick(v)
            } else {
                normalClick(v)
            }
        } else {
            singeClick(v)
            normalClick(v)
        }
        lastClickedView = v
        lastClickTime = nowMills
    }

    /**
     * The spacer is GONE, so content starts at the top edge under the transparent status bar.
     */
    fun hideTitleBar() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        baseTitleBar.visibility = View.GONE
        mStateBar.visibility = View.GONE
    }

    fun lightStatusBar() = applyLightStatusBar()

    /**
     * Unlike hideTitleBar, the spacer is only INVISIBLE, so it keeps its height and the title bar
     * stays below the status bar.
     */
    fun applyLightStatusBar() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.setNavBarColor(this, getColor(R.color.colorFFFFFF))
        mStateBar.visibility = View.INVISIBLE
    }

    /**
     * Any TaggedMessage that is not a LoginMessageEvent makes the cast throw. Type 1 sends the
     * message as mb_token with api name ali_auth, type 2 as we_code with wx_auth, and other types
     * send empty params.
     */
    final override fun onLoginEvent(event: TaggedMessage) {
        event as LoginMessageEvent
        val params: MutableMap<String, String> = LinkedHashMap()
        var loginApi = ""
        when (event.type) {
            1 -> {
                params["mb_token"] = event.message
                loginApi = "ali_auth"
            }

            2 -> {
                params["we_code"] = event.message
                loginApi = "wx_auth"
            }
        }

        // LoginSuccessHandler kind 0 casts its input to LoginResponBean and ResponseHandler kind 0
        // casts to AppException, so request must hand each the matching type.
        request(
            viewModel, { apiService.goLogin(params) },
            LoginSuccessHandler(0, loginApi, viewModel), ResponseHandler(
                0
            )
        )
    }
}
