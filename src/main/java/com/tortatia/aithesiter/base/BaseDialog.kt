/*
 * Base for dialogs using DialogTipTheme. onCreate sets the subclass layout and then calls initData
 * before initView, and the dialog dismisses itself when a lifecycle it observes is destroyed.
 */
package com.tortatia.aithesiter.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.tortatia.aithesiter.R

abstract class BaseDialog(context: Context) : Dialog(context, R.style.DialogTipTheme),
    DefaultLifecycleObserver {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super<Dialog>.onCreate(savedInstanceState)
        setContentView(getLayoutId())

        initData()
        initView()
    }

    /**
     * Runs only if the dialog was added as an observer of an owner's lifecycle. Dismissing here
     * stops the dialog outliving that owner.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        dismiss()
    }

    protected abstract fun getLayoutId(): Int

    /**
     * 获取数据
     */
    protected abstract fun initData()

    /**
     * 初始化控件
     */
    protected abstract fun initView()

}
