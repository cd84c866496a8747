/*
 * Keeps the outline input screen's views: title labels, name, major and requirement edit fields,
 * the educational level list, the proposal outline tab view and two buttons. A single dirty-flag
 * word ties the methods together. invalidateAll marks it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view. setVariable recognises only
 * variable id 1 as a ThesisOutlineViewModel, and onFieldChange always returns false, so only
 * invalidateAll can make a pass pending.
 */
package com.tortatia.aithesiter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.tortatia.aithesiter.R;
import com.tortatia.aithesiter.viewModel.ThesisOutlineViewModel;
import com.tortatia.aithesiter.widget.EducationalLevelList;
import com.tortatia.aithesiter.widget.ThesisFileTabView;
import com.tortatia.aithesiter.widget.TitleView;

public class ActivityThesisOutlineBindingImpl extends ActivityThesisOutlineBinding  {

    /**
     * Maps thirteen view ids to the indices 1 to 13, one for each constructor parameter.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.title_thesis_name, 2);
        sViewsWithIds.put(R.id.ed_thesis_name, 3);
        sViewsWithIds.put(R.id.btn_ai_topic, 4);
        sViewsWithIds.put(R.id.title_major_name, 5);
        sViewsWithIds.put(R.id.ed_major_name, 6);
        sViewsWithIds.put(R.id.title_educational_level, 7);
        sViewsWithIds.put(R.id.educational_list, 8);
        sViewsWithIds.put(R.id.title_other_require, 9);
        sViewsWithIds.put(R.id.ed_other_require, 10);
        sViewsWithIds.put(R.id.title_proposal_outline, 11);
        sViewsWithIds.put(R.id.tab_view_proposal_outline, 12);
        sViewsWithIds.put(R.id.btn_start_create, 13);
    }

    /**
     * Nonzero means a binding pass is pending; read and written only inside synchronized blocks on
     * this object.
     */
    public long mDirtyFlags;

    /**
     * Parameters follow alphabetical field order. Three AppCompatEditTexts and five TitleViews are
     * adjacent, so passing them out of order compiles and silently swaps views.
     */
    public ActivityThesisOutlineBindingImpl(DataBindingComponent bindingComponent, View root, TextView btnAiTopic,
            TextView btnStartCreate, AppCompatEditText edMajorName, AppCompatEditText edOtherRequire,
            AppCompatEditText edThesisName, EducationalLevelList educationalList, NestedScrollView scrollView,
            ThesisFileTabView tabViewProposalOutline, TitleView titleEducationalLevel, TitleView titleMajorName,
            TitleView titleOtherRequire, TitleView titleProposalOutline, TitleView titleThesisName) {
        super(bindingComponent, root, btnAiTopic, btnStartCreate, edMajorName, edOtherRequire, edThesisName,
                educationalList, scrollView, tabViewProposalOutline, titleEducationalLevel, titleMajorName,
                titleOtherRequire, titleProposalOutline, titleThesisName);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 rather than adding to existing bits; any earlier value is
                // overwritten.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; ViewDataBinding schedules a pass that ends in executeBindings.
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
        // Id 1 yields true; any other id yields false and the object is not inspected. A non-null
        // non-ThesisOutlineViewModel throws ClassCastException.
        if (1 == variableId) {
            // the cast only checks the variable's type
            ThesisOutlineViewModel vm = (ThesisOutlineViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The only place the flag returns to zero; after it runs, hasPendingBindings reports
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
