/*
 * Completes the binding for the thesis defense form, which sits in an outer and an inner scroll
 * view. The form has thesis and major inputs, an education level list, a time limit seek bar, a
 * highlight content input, an outline draft file tab, their titles, and the topic and create
 * buttons. No values flow into the views: invalidateAll sets bit 0x2 and requests a rebind,
 * hasPendingBindings reports the flag, and executeBindings clears it.
 */
package com.tortatia.aithesiter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.tortatia.aithesiter.R;
import com.tortatia.aithesiter.viewModel.ThesisDefenseViewModel;
import com.tortatia.aithesiter.widget.EducationalLevelList;
import com.tortatia.aithesiter.widget.MyEditText;
import com.tortatia.aithesiter.widget.ThesisFileTabView;
import com.tortatia.aithesiter.widget.TitleView;
import com.tortatia.aithesiter.widget.seekbar.IndicatorSeekBar;

public class ActivityThesisDefenseBindingImpl extends ActivityThesisDefenseBinding  {

    /**
     * Slot 2 belongs to the inner scroll_view_item, which has no matching constructor parameter;
     * the other fifteen ids line up with the fifteen views passed in.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.scroll_view_item, 2);
        sViewsWithIds.put(R.id.title_thesis_name, 3);
        sViewsWithIds.put(R.id.ed_thesis_name, 4);
        sViewsWithIds.put(R.id.btn_ai_topic, 5);
        sViewsWithIds.put(R.id.title_major_name, 6);
        sViewsWithIds.put(R.id.ed_major_name, 7);
        sViewsWithIds.put(R.id.title_educational_level, 8);
        sViewsWithIds.put(R.id.educational_list, 9);
        sViewsWithIds.put(R.id.title_time_limit, 10);
        sViewsWithIds.put(R.id.seek_bar_time_limit, 11);
        sViewsWithIds.put(R.id.title_highlight_content, 12);
        sViewsWithIds.put(R.id.ed_highlight_content, 13);
        sViewsWithIds.put(R.id.title_outline_draft, 14);
        sViewsWithIds.put(R.id.tab_view_outline_draft, 15);
        sViewsWithIds.put(R.id.btn_start_create, 16);
    }

    public ActivityThesisDefenseBindingImpl(DataBindingComponent bindingComponent, View root, TextView btnAiTopic,
            TextView btnStartCreate, MyEditText edHighlightContent, AppCompatEditText edMajorName,
            AppCompatEditText edThesisName, EducationalLevelList educationalList, NestedScrollView scrollView,
            IndicatorSeekBar seekBarTimeLimit, ThesisFileTabView tabViewOutlineDraft,
            TitleView titleEducationalLevel, TitleView titleHighlightContent, TitleView titleMajorName,
            TitleView titleOutlineDraft, TitleView titleThesisName, TitleView titleTimeLimit) {
        // Six TitleView and two AppCompatEditText arguments are passed by position, so their order
        // must match the base constructor; a swap compiles but attaches a view to the wrong field.
        super(bindingComponent, root, btnAiTopic, btnStartCreate, edHighlightContent, edMajorName, edThesisName,
                educationalList, scrollView, seekBarTimeLimit, tabViewOutlineDraft, titleEducationalLevel,
                titleHighlightContent, titleMajorName, titleOutlineDraft, titleThesisName, titleTimeLimit);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stays set, and hasPendingBindings stays true, until the scheduled
                // executeBindings clears it.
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
        // Only id 1 is accepted; the cast throws ClassCastException for another type, null passes,
        // and nothing is kept.
        if (1 == variableId) {
            // the view model is only type-checked, nothing is bound to it
            ThesisDefenseViewModel viewModel = (ThesisDefenseViewModel) variable;
        }
        else {
            // Any other id returns false so the caller knows the variable was not set.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
