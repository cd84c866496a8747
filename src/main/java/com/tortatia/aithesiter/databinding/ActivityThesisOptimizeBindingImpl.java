/*
 * Keeps the optimize screen's views: five radio buttons, the file tab view, the filter, style and
 * language layouts, the condition text and the start button. It also keeps one dirty-flag word
 * that decides whether a binding pass is pending. invalidateAll sets the flag and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it without writing any view.
 * setVariable only recognises variable id 1 as a ThesisOptimizeViewModel, and onFieldChange never
 * marks anything dirty.
 */
package com.tortatia.aithesiter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tortatia.aithesiter.R;
import com.tortatia.aithesiter.viewModel.ThesisOptimizeViewModel;
import com.tortatia.aithesiter.widget.ThesisFileTabView2;

public class ActivityThesisOptimizeBindingImpl extends ActivityThesisOptimizeBinding  {

    /**
     * Maps fourteen view ids to the indices 1 to 14; tv_tips, radio_group_optimize_type and
     * condition_layout have indices but no matching constructor parameter.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 1);
        sViewsWithIds.put(R.id.radio_group_optimize_type, 2);
        sViewsWithIds.put(R.id.radio_button_rewrite, 3);
        sViewsWithIds.put(R.id.radio_button_polish, 4);
        sViewsWithIds.put(R.id.radio_button_expansion, 5);
        sViewsWithIds.put(R.id.radio_button_continue_write, 6);
        sViewsWithIds.put(R.id.radio_button_abbr, 7);
        sViewsWithIds.put(R.id.thesis_file_tab_view, 8);
        sViewsWithIds.put(R.id.filter_layout, 9);
        sViewsWithIds.put(R.id.condition_layout, 10);
        sViewsWithIds.put(R.id.tv_condition, 11);
        sViewsWithIds.put(R.id.style_layout, 12);
        sViewsWithIds.put(R.id.language_layout, 13);
        sViewsWithIds.put(R.id.btn_start_create, 14);
    }

    /**
     * Guarded by this object's lock: nonzero means a pass is pending, and zero means bindings are
     * current.
     */
    public long mDirtyFlags;

    /**
     * Views arrive in alphabetical order of their field names, not in id-table order. Three
     * FrameLayouts and five RadioButtons sit side by side, so a swapped argument still compiles
     * and binds the wrong view.
     */
    public ActivityThesisOptimizeBindingImpl(DataBindingComponent bindingComponent, View root, TextView btnStartCreate,
            FrameLayout filterLayout, FrameLayout languageLayout, RadioButton radioButtonAbbr,
            RadioButton radioButtonContinueWrite, RadioButton radioButtonExpansion, RadioButton radioButtonPolish,
            RadioButton radioButtonRewrite, FrameLayout styleLayout, ThesisFileTabView2 thesisFileTabView,
            TextView tvCondition) {
        super(bindingComponent, root, btnStartCreate, filterLayout, languageLayout, radioButtonAbbr,
                radioButtonContinueWrite, radioButtonExpansion, radioButtonPolish, radioButtonRewrite, styleLayout,
                thesisFileTabView, tvCondition);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; any nonzero value makes hasPendingBindings
                // return true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Returns true only for id 1, so the caller can tell the variable was claimed. A non-null
        // object of another type throws ClassCastException, and null passes.
        if (1 == variableId) {
            // the cast only checks the variable's type
            ThesisOptimizeViewModel vm = (ThesisOptimizeViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag under the same lock invalidateAll uses, so hasPendingBindings returns
        // false once a pass has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
