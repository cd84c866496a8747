/*
 * Keeps the topic input screen's views: major and requirement edit fields, the educational level
 * list, three title labels, the scroll container and the start-topic button. It also keeps a
 * dirty-flag word shared by its methods. invalidateAll sets the word and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without binding any view.
 * setVariable recognises only variable id 1, checked as a ThesisTopicViewModel.
 */
package com.tortatia.aithesiter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.tortatia.aithesiter.R;
import com.tortatia.aithesiter.viewModel.ThesisTopicViewModel;
import com.tortatia.aithesiter.widget.EducationalLevelList;
import com.tortatia.aithesiter.widget.TitleView;

public class ActivityThesisTopicBindingImpl extends ActivityThesisTopicBinding  {

    /**
     * Maps eight view ids to the indices 1 to 8, each with a matching constructor parameter.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.title_major_name, 2);
        sViewsWithIds.put(R.id.ed_major_name, 3);
        sViewsWithIds.put(R.id.title_educational_level, 4);
        sViewsWithIds.put(R.id.educational_list, 5);
        sViewsWithIds.put(R.id.title_other_require, 6);
        sViewsWithIds.put(R.id.ed_other_require, 7);
        sViewsWithIds.put(R.id.btn_start_topic, 8);
    }

    /**
     * Zero means current and nonzero means pending; accessed only under this object's lock.
     */
    public long mDirtyFlags;

    /**
     * Views arrive in alphabetical field order. The two AppCompatEditTexts and the three
     * TitleViews are adjacent, so swapping them compiles.
     */
    public ActivityThesisTopicBindingImpl(DataBindingComponent bindingComponent, View root, TextView btnStartTopic,
            AppCompatEditText edMajorName, AppCompatEditText edOtherRequire, EducationalLevelList educationalList,
            NestedScrollView scrollView, TitleView titleEducationalLevel, TitleView titleMajorName,
            TitleView titleOtherRequire) {
        super(bindingComponent, root, btnStartTopic, edMajorName, edOtherRequire, educationalList, scrollView,
                titleEducationalLevel, titleMajorName, titleOtherRequire);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released; ViewDataBinding schedules the pass that runs
        // executeBindings.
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
        // Returns true for id 1 and false otherwise. A non-null object that is not a
        // ThesisTopicViewModel throws ClassCastException.
        if (1 == variableId) {
            // the cast only checks the variable's type
            ThesisTopicViewModel vm = (ThesisTopicViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered with this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The only reset of the flag; hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
