/*
 * Binds the phone login screen both ways to the view model: the phone input to phone, the code
 * input to code and the agreement check box to agreed. A change of one of them in the view model
 * marks its bit dirty and executeBindings updates the view; an edit of the view is copied back
 * into the view model. The first pass also hands the clicks of the get-code, login, WeChat-login
 * and phone-login views to the screen (the lifecycle owner) through the three click callbacks.
 */
package com.tortatia.aithesiter.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.tortatia.aithesiter.R;
import com.tortatia.aithesiter.viewModel.LoginActivityViewModel;

import callback.ClickCallback;

/**
 * Bits of mDirtyFlags: 0x1 phone, 0x2 code, 0x4 agreed, 0x8 view model replaced, 0x10 full rebind;
 * each view's refresh mask joins its field bit with 0x8 and 0x10.
 */
public class ActivityLoginCodeBindingImpl extends ActivityLoginCodeBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView29, 4);
        sViewsWithIds.put(R.id.tv_getcode, 8);
        sViewsWithIds.put(R.id.tv_agree, 11);
        sViewsWithIds.put(R.id.view_login_click, 12);
        sViewsWithIds.put(R.id.btn_login, 13);
        sViewsWithIds.put(R.id.tv_other_login, 15);
        sViewsWithIds.put(R.id.view_wechat_login_click, 16);
        sViewsWithIds.put(R.id.view_phone_login_click, 17);
        sViewsWithIds.put(R.id.image_wechat, 18);
        sViewsWithIds.put(R.id.textView51, 20);
        sViewsWithIds.put(R.id.textView53, 21);
    }

    // click callbacks 0..2: get code, login, the two other-login views
    public ClickCallback clickCallback0;
    public ClickCallback clickCallback1;
    /**
     * Shared by both other-login views, so their clicks reach the same callback.
     */
    public ClickCallback clickCallback2;

    /**
     * Copies the phone input into viewModel.phone. The resulting field change marks 0x1, but the
     * next pass sees equal text in setTextIfChanged and leaves the input alone, which ends the
     * round trip.
     */
    private final InverseBindingListener editText1androidTextAttrChanged = () -> {
        // viewModel.phone = editText1.text
        LoginActivityViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getPhone().set(editText1.getText().toString());
        }
    };
    /**
     * Same round trip for the code input and viewModel.code, ended by the same text comparison.
     */
    private final InverseBindingListener editText2androidTextAttrChanged = () -> {
        // viewModel.code = editText2.text
        LoginActivityViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getCode().set(editText2.getText().toString());
        }
    };
    /**
     * Writes the check box state into viewModel.agreed, boxed as a Boolean.
     */
    private final InverseBindingListener checkBoxandroidCheckedAttrChanged = () -> {
        // viewModel.agreed = checkBox.checked
        LoginActivityViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getAgreed().set(checkBox.isChecked());
        }
    };

    public ActivityLoginCodeBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvLogin,
            CheckBox checkBox, ConstraintLayout rootLayout, EditText editText2, AppCompatEditText editText1,
            ImageView ivLoginIcon, TextView tvAgreement, TextView tvGetCode, TextView tvOtherLoginFirst,
            TextView tvOtherLoginSecond, View viewLoginClick) {
        super(bindingComponent, root, tvLogin, checkBox, rootLayout, editText2, editText1, ivLoginIcon, tvAgreement,
                tvGetCode, tvOtherLoginFirst, tvOtherLoginSecond, viewLoginClick);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that all four tests in executeBindings include, so the next
                // pass refreshes every view and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setViewModel((LoginActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(LoginActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is inside the masks 0x19, 0x1a and 0x1c but not inside 0x10, so a new view model
            // refreshes and re-registers all three fields without attaching the listeners again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0..2 are phone, code and agreed; bit 1 << localFieldId marks the one that
        // changed.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                    // Example: a change of code reports local id 1 and sets 1L << 1 = 0x2, and
                    // agreed (local id 2) sets 0x4; a fieldId other than 0, or a local id outside
                    // 0..2, returns false.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under one lock, so a change arriving during the pass sets a new bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginActivityViewModel viewModel = mViewModel;
        // 0x19 is 0x1 + 0x8 + 0x10. Example: if only code changed, dirtyFlags is 0x2; 0x2 & 0x19
        // is 0, so the phone is skipped, while 0x2 & 0x1a is 0x2, so the code input is refreshed.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> viewModelPhone = viewModel == null ? null : viewModel.getPhone();
            updateRegistration(0, viewModelPhone);
            // Writing equal text would fire the text watcher and send the same value back into the
            // view model, so the value is written only when it differs from the input.
            setTextIfChanged(this.editText1, viewModelPhone == null ? null : viewModelPhone.get());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> viewModelCode = viewModel == null ? null : viewModel.getCode();
            updateRegistration(1, viewModelCode);
            setTextIfChanged(this.editText2, viewModelCode == null ? null : viewModelCode.get());
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<Boolean> viewModelAgreed = viewModel == null ? null : viewModel.getAgreed();
            updateRegistration(2, viewModelAgreed);
            // safeUnbox turns a null into false, so a missing view model or an unset agreed value
            // unchecks the box.
            boolean checked = safeUnbox(viewModelAgreed == null ? null : viewModelAgreed.get());
            // Compares first, so the check box is written only when the view model disagrees with
            // it.
            if (this.checkBox.isChecked() != checked) {
                this.checkBox.setChecked(checked);
            }
        }
        // Only invalidateAll sets 0x10, so the click and change listeners are attached on the pass
        // after it, and not on field or view-model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvGetCode.setOnClickListener(clickCallback0);
            this.viewLoginClick.setOnClickListener(clickCallback1);
            // Both other-login views are looked up by id under the root at this point and get the
            // same callback.
            getRoot().findViewById(R.id.view_wechat_login_click).setOnClickListener(clickCallback2);
            getRoot().findViewById(R.id.view_phone_login_click).setOnClickListener(clickCallback2);
            this.editText1.addTextChangedListener(new AfterTextChanged(editText1androidTextAttrChanged));
            this.editText2.addTextChangedListener(new AfterTextChanged(editText2androidTextAttrChanged));
            // The listener ignores its arguments; the inverse listener reads isChecked itself.
            this.checkBox.setOnCheckedChangeListener((button, isChecked) -> checkBoxandroidCheckedAttrChanged.onChange());
        }
    }

    /** A click on one of the views with a click callback goes to the screen when it listens to clicks. */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // sourceId is not used, so the owner must tell the views apart by callbackArg; when the
        // owner is not a View.OnClickListener, the click is dropped.
        if (getLifecycleOwner() instanceof View.OnClickListener) {
            ((View.OnClickListener) getLifecycleOwner()).onClick(callbackArg);
        }
    }

    private static void setTextIfChanged(TextView view, CharSequence text) {
        // TextUtils.equals counts two nulls as equal and otherwise compares contents, so a null
        // value against an empty input still counts as a change and is written.
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }

    /** Tells an inverse binding listener of every edit of a text. */
    private static final class AfterTextChanged implements TextWatcher {
        /**
         * Runs once for every edit that reaches afterTextChanged.
         */
        private final InverseBindingListener listener;

        AfterTextChanged(InverseBindingListener listener) {
            this.listener = listener;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only this callback reports, once per edit, when the Editable already holds the new
            // text; the other two callbacks are left empty.
            listener.onChange();
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
