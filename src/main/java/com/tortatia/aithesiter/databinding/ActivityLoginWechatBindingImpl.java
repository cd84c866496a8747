/*
 * Binding of the WeChat login layout (activity_login_wechat): it binds no data, so the dirty flag
 * only records that a rebind was requested.
 */
package com.tortatia.aithesiter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortatia.aithesiter.R;

/**
 * Binding for a layout without variables; its one dirty bit 0x1 is set by invalidateAll and
 * cleared by executeBindings.
 */
public class ActivityLoginWechatBindingImpl extends ActivityLoginWechatBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen ids with indices from 1 to 23, with gaps. Many of these ids also appear in the
        // phone login table, mostly under other indices (textView29 is 1 here and 4 there), so an
        // index for a shared id cannot be carried over from one table to the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView29, 1);
        sViewsWithIds.put(R.id.et_login_phone, 3);
        sViewsWithIds.put(R.id.et_login_identify_code, 5);
        sViewsWithIds.put(R.id.tv_getcode, 7);
        sViewsWithIds.put(R.id.checkBox, 10);
        sViewsWithIds.put(R.id.tv_agree, 11);
        sViewsWithIds.put(R.id.view_login_click, 12);
        sViewsWithIds.put(R.id.btn_login, 15);
        sViewsWithIds.put(R.id.tv_other_login, 17);
        sViewsWithIds.put(R.id.view_wechat_login_click, 18);
        sViewsWithIds.put(R.id.view_phone_login_click, 19);
        sViewsWithIds.put(R.id.image_wechat, 20);
        sViewsWithIds.put(R.id.textView51, 22);
        sViewsWithIds.put(R.id.textView53, 23);
    }

    public ActivityLoginWechatBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed in, since 0x1 is the only bit; the lock matches the
                // clear in executeBindings.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variable that it reads: every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every field change is reported as not handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expression to evaluate, clearing the flag is the whole pass, and
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
