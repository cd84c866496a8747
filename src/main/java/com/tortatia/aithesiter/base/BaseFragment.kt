/*
 * Base for fragments hosted by a BaseActivity. onViewCreated builds a loading dialog and a
 * main-thread handler, then runs initData, initView and initListener in that order. Clicks routed
 * through onClick are split into new clicks and quick repeats on the same view, and handler
 * messages go to the overridable handleMessage.
 */
package com.tortatia.aithesiter.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.TimeUtils
import com.tortatia.aithesiter.contract.CommonActResultContract
import com.tortatia.aithesiter.dialog.LoadingDialog

abstract class BaseFragment : Fragment(),
    View.OnClickListener {
    private var lastClickedView: View? = null
    private var lastClickTime: Long = 0
    protected var baseActivity: BaseActivity? = null

    /**
     * Assigned in onViewCreated, so reading it or mHandler before then throws.
     */
    protected lateinit var handler: Handler
    val mHandler get() = handler
    val mContext: Context get() = requireContext()
    val mActivity get() = requireActivity()
    @JvmField var loadingDialog: LoadingDialog? = null

    protected abstract fun getLayoutId(): Int

    protected abstract fun initView()

    protected abstract fun initData()

    protected abstract fun initListener()

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a BaseActivity, because any other host makes this cast throw.
        baseActivity = context as BaseActivity
        registerForActivityResult(
            CommonActResultContract()
        ) { }
    }

    /**
     * Example: tapping view A at 1000 ms and again at 2000 ms gives only onViewClicked for the
     * second tap, since 1000 is not over 1500. A third tap at 4000 ms counts as new. The time is
     * updated on every tap, so steady taps under 1.5 s apart keep counting as repeats.
     */
    override fun onClick(v: View) {
        var newClick: Boolean
        val currentClickTime = TimeUtils.getNowMills()
        // 确定是新点击
        if (v === lastClickedView) {
            // 相同视图，检查时间间隔
            if (currentClickTime - lastClickTime > 1500) {
                newClick = true
            } else {
                onViewClicked(v)
                newClick = false
            }
        } else {
            // 不同视图
            newClick = true
        }
        if (newClick) {
            onNewClick(v)
            onViewClicked(v)
        }
        lastClickedView = v
        lastClickTime = currentClickTime
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("STATE_SAVE_IS_HIDDEN", isHidden)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog = baseActivity?.let { LoadingDialog(it) }
        handler = Handler(
            Looper.getMainLooper()
        ) { msg: Message ->
            handleMessage(msg)
            true
        }
        initData()
        initView()
        initListener()
    }

    protected abstract fun onViewClicked(view: View?)

    protected abstract fun onNewClick(view: View)

    /**
     * 处理 Handler 消息
     * Handle a Handler message
     *
     * @param msg Handler Message
     */
    protected open fun handleMessage(msg: Message) {
        // 空实现供子类重写 / Empty impl for subclass override
    }

    fun navigateTo(cls: Class<*>, bundle: Bundle) {
        val intent = Intent(
            baseActivity, cls
        )
        intent.putExtras(bundle)

        startActivity(intent)
    }
}
