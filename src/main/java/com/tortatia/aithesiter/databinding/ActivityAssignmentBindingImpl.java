/*
 * Binding of the task book form (activity_assignment): it binds no data, so the dirty flag only
 * records that a rebind was requested.
 */
package com.tortatia.aithesiter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.tortatia.aithesiter.R;
import com.tortatia.aithesiter.widget.EducationalLevelList;
import com.tortatia.aithesiter.widget.ThesisFileTabView;
import com.tortatia.aithesiter.widget.TitleView;

/**
 * Binding for a layout without variables: the constructor only passes its views up, and the one
 * bit of mDirtyFlags (0x1) is its whole state, set by invalidateAll and cleared by
 * executeBindings.
 */
public class ActivityAssignmentBindingImpl extends ActivityAssignmentBinding {

    /**
     * Pairs thirteen view ids with the indices 1 to 13 in layout order, from the scroll view down
     * to the start button; index 0 does not appear in this table.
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
        sViewsWithIds.put(R.id.btn_start_generate_assignment, 13);
    }

    /**
     * Hands every view to the superclass unchanged and in the same order, so the order of
     * arguments here must match the superclass constructor exactly.
     */
    public ActivityAssignmentBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView btnAiTopic, TextView btnStartGenerateAssignment, AppCompatEditText edMajorName,
            AppCompatEditText edOtherRequire, AppCompatEditText edThesisName,
            EducationalLevelList educationSelectView, NestedScrollView scrollView,
            ThesisFileTabView tabViewProposalOutline, TitleView titleEducationLevel,
            TitleView titleMajorName, TitleView titleOtherInfo, TitleView titleProposalSwitch,
            TitleView titleThesisName) {
        super(bindingComponent, root, btnAiTopic, btnStartGenerateAssignment, edMajorName,
                edOtherRequire, edThesisName, educationSelectView, scrollView,
                tabViewProposalOutline, titleEducationLevel, titleMajorName, titleOtherInfo,
                titleProposalSwitch, titleThesisName);
    }

    @Override
    public final void invalidateAll() {
        // Assigns 0x1 instead of OR-ing it in, since bit 0 is the only bit this binding uses; the
        // lock keeps the write from interleaving with the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request runs without holding this
        // object's monitor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock as the writers; any nonzero value means invalidateAll
        // ran after the last executeBindings.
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
        // No observable is registered here, so every change report is answered with false (not
        // handled).
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expression is evaluated; clearing the flag is the whole pass, and hasPendingBindings
        // returns false afterwards until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
