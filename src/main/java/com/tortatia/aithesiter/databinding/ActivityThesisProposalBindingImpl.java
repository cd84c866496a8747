/*
 * Keeps the proposal input screen's views: title labels, edit fields for name, major, requirements
 * and topic background, the educational level list, the outline tab view, a clip-path button, the
 * root layout and the start button. A dirty-flag word under this object's lock links the methods.
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without writing to any view. setVariable recognises only variable id 1 as a
 * ThesisProposalViewModel, and onFieldChange never reports a change.
 */
package com.tortatia.aithesiter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.tortatia.aithesiter.R;
import com.tortatia.aithesiter.viewModel.ThesisProposalViewModel;
import com.tortatia.aithesiter.widget.ClipPathButton;
import com.tortatia.aithesiter.widget.EducationalLevelList;
import com.tortatia.aithesiter.widget.MyEditText;
import com.tortatia.aithesiter.widget.ThesisFileTabView;
import com.tortatia.aithesiter.widget.TitleView;

public class ActivityThesisProposalBindingImpl extends ActivityThesisProposalBinding  {

    /**
     * Maps sixteen view ids to the indices 1 to 16. rootLayout is passed to the constructor but
     * has no entry here.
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
        sViewsWithIds.put(R.id.title_topic_background, 11);
        sViewsWithIds.put(R.id.ed_topic_background, 12);
        sViewsWithIds.put(R.id.btn_ai_create, 13);
        sViewsWithIds.put(R.id.title_proposal_outline, 14);
        sViewsWithIds.put(R.id.tab_view_proposal_outline, 15);
        sViewsWithIds.put(R.id.btn_start_create, 16);
    }

    /**
     * Nonzero while a pass is pending; only invalidateAll sets it, and only executeBindings clears
     * it.
     */
    public long mDirtyFlags;

    /**
     * Seventeen views arrive in alphabetical field order. edOtherRequire and edTopicBackground are
     * MyEditText while the other edit fields are AppCompatEditText, so their types limit which
     * swaps compile; the five TitleViews can be swapped freely.
     */
    public ActivityThesisProposalBindingImpl(DataBindingComponent bindingComponent, View root,
            ClipPathButton btnAiCreate, TextView btnAiTopic, TextView btnStartCreate, AppCompatEditText edMajorName,
            MyEditText edOtherRequire, AppCompatEditText edThesisName, MyEditText edTopicBackground,
            EducationalLevelList educationalList, ConstraintLayout rootLayout, NestedScrollView scrollView,
            ThesisFileTabView tabViewProposalOutline, TitleView titleEducationalLevel, TitleView titleMajorName,
            TitleView titleOtherRequire, TitleView titleProposalOutline, TitleView titleThesisName,
            TitleView titleTopicBackground) {
        super(bindingComponent, root, btnAiCreate, btnAiTopic, btnStartCreate, edMajorName, edOtherRequire,
                edThesisName, edTopicBackground, educationalList, rootLayout, scrollView, tabViewProposalOutline,
                titleEducationalLevel, titleMajorName, titleOtherRequire, titleProposalOutline, titleThesisName,
                titleTopicBackground);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value with bit 0x2; hasPendingBindings then returns true.
                mDirtyFlags = 0x2L;
        }
        // Outside the lock; ViewDataBinding schedules a pass that ends in executeBindings.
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
        // Only id 1 returns true; other ids return false without reading the object. A wrong
        // non-null type throws ClassCastException.
        if (1 == variableId) {
            // the cast only checks the variable's type
            ThesisProposalViewModel vm = (ThesisProposalViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting to zero under the lock ends the pending state that invalidateAll began.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
