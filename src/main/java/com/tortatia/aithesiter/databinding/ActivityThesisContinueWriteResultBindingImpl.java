/*
 * Completes the binding for the continue-writing result screen. The screen shows the result text
 * in a scroll view with progress and total word counts, a bottom tab view, two defense creation
 * buttons, and controls for the previous chapter, catalogue and next continuation. The binding
 * pushes no data into these views. Its dirty flag is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, all under a lock on the instance.
 */
package com.tortatia.aithesiter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.tortatia.aithesiter.R;
import com.tortatia.aithesiter.viewModel.result.ThesisContinueWriteResultViewModel;
import com.tortatia.aithesiter.widget.ThesisBottomTabView;

public class ActivityThesisContinueWriteResultBindingImpl extends ActivityThesisContinueWriteResultBinding  {

    /**
     * Slots 1 to 16 follow the layout order, starting with the title text and ending with the
     * next-continuation button.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.tv_result, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.text_progress_layout, 5);
        sViewsWithIds.put(R.id.tv_progress, 6);
        sViewsWithIds.put(R.id.tv_total_words, 7);
        sViewsWithIds.put(R.id.bottom_tab_view, 8);
        sViewsWithIds.put(R.id.btn_layout, 9);
        sViewsWithIds.put(R.id.btn_start_create_defense_txt, 10);
        sViewsWithIds.put(R.id.btn_start_create_defense_ppt, 11);
        sViewsWithIds.put(R.id.continue_write_layout, 12);
        sViewsWithIds.put(R.id.left_icon_layout, 13);
        sViewsWithIds.put(R.id.tv_back_previous_chapter, 14);
        sViewsWithIds.put(R.id.tv_catalogue, 15);
        sViewsWithIds.put(R.id.btn_start_continue_write_next, 16);
    }

    public ActivityThesisContinueWriteResultBindingImpl(DataBindingComponent bindingComponent, View root,
            ThesisBottomTabView bottomTabView, LinearLayout btnLayout, TextView btnStartContinueWriteNext,
            TextView btnStartCreateDefensePpt, TextView btnStartCreateDefenseTxt, RelativeLayout continueWriteLayout,
            NestedScrollView scrollView, TextView tvBackPreviousChapter, TextView tvCatalogue, TextView tvProgress,
            TextView tvResult, TextView tvTitle, TextView tvTotalWords) {
        // Nine of the views are TextView, so their positions here must line up with the base
        // constructor's parameters; a swap compiles but wires the wrong text view.
        super(bindingComponent, root, bottomTabView, btnLayout, btnStartContinueWriteNext, btnStartCreateDefensePpt,
                btnStartCreateDefenseTxt, continueWriteLayout, scrollView, tvBackPreviousChapter, tvCatalogue,
                tvProgress, tvResult, tvTitle, tvTotalWords);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // The view model under id 1 is only cast, so a wrong type throws ClassCastException and a
        // valid one is not kept.
        if (1 == variableId) {
            // the view model is only type-checked, nothing is bound to it
            ThesisContinueWriteResultViewModel viewModel = (ThesisContinueWriteResultViewModel) variable;
        }
        else {
            // Other ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done, so a rebind never changes what the screen
            // shows.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
