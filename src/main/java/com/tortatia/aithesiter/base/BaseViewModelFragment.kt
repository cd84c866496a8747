/*
 * Base fragment that inflates a shared container and adds the subclass's own data-binding layout
 * to it. It resolves the view model from the first generic type argument and observes its dialog
 * show and dismiss events for the view's lifecycle. Only then does it call bindViewModel with
 * both.
 */
package com.tortatia.aithesiter.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.tortatia.aithesiter.R
import java.lang.reflect.ParameterizedType

abstract class BaseViewModelFragment<VM : BaseViewModel, VB : ViewDataBinding> : BaseFragment() {
    lateinit var mBinding: VB
    lateinit var viewModel: VM
    val binding get() = mBinding

    @Suppress("UNCHECKED_CAST")
    @JvmName("bindingAs")
    fun <T> getBinding() = mBinding as T

    @Suppress("UNCHECKED_CAST")
    @JvmName("viewModelAs")
    fun <T> getViewModel() = viewModel as T
    /**
     * Root returned from onCreateView; the content layout is added as its child.
     */
    protected lateinit var mRootContainer: ViewGroup
    abstract fun bindViewModel(mBinding: VB, mViewModel: VM)

    final override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mRootContainer = inflater.inflate(R.layout.fragment_base_view_model, parent, false) as ViewGroup

        // NONE, shared with the activity, skips both the content layout and bindViewModel, leaving
        // mBinding uninitialized.
        if (getLayoutId() != BaseViewModelActivity.NONE) {
            // Inflated without a parent, so its layout params are replaced with MATCH_PARENT in
            // both directions before it is added.
            val view = LayoutInflater.from(mContext).inflate(getLayoutId(), null)

            mBinding = DataBindingUtil.bind(view)!!
            // The binding follows the fragment's own lifecycle, while the dialog observers below
            // use viewLifecycleOwner.
            mBinding.setLifecycleOwner(this)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            mRootContainer.addView(view)
        }

        val genericSuperclass = this.javaClass.genericSuperclass
        // As in the activity, a subclass must extend this class directly with concrete types. The
        // view model comes from this fragment's own ViewModelStore, so the host activity and other
        // fragments do not share it.
        if (genericSuperclass is ParameterizedType) {
            @Suppress("UNCHECKED_CAST")
            val viewModelClass = genericSuperclass.actualTypeArguments[0] as Class<VM>
            viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(viewModelClass)
            viewModel.uiChange().showDialog.observe(viewLifecycleOwner, LiveDataObserver(DialogVisibilityCallback(this, 0), 1))
            viewModel.uiChange().dismissDialog.observe(viewLifecycleOwner, LiveDataObserver(DialogVisibilityCallback(this, 1), 1))
        }
        if (getLayoutId() != BaseViewModelActivity.NONE) bindViewModel(mBinding, viewModel)
        return mRootContainer
    }
}
