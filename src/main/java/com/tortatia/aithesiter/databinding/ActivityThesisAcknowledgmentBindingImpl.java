/*
 * Completes the binding for the thesis acknowledgment form. Its views are the thesis, major,
 * teacher, company, thanked person and style inputs, an education level list, a title for each,
 * and the create and topic buttons. The binding keeps only a dirty flag: invalidateAll sets bit
 * 0x2 and requests a rebind, and hasPendingBindings reports the flag. executeBindings clears it
 * without writing to any view, because the view model accepted under id 1 is never stored.
 */
package com.tortatia.aithesiter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.tortatia.aithesiter.R;
import com.tortatia.aithesiter.viewModel.ThesisAcknowledgmentViewModel;
import com.tortatia.aithesiter.widget.EducationalLevelList;
import com.tortatia.aithesiter.widget.MyEditText;
import com.tortatia.aithesiter.widget.TitleView;

public class ActivityThesisAcknowledgmentBindingImpl extends ActivityThesisAcknowledgmentBinding  {

    /**
     * Slots run from 1 for the scroll view to 17 for the create button, following the order of the
     * fields in the form.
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
        sViewsWithIds.put(R.id.title_teacher_name, 9);
        sViewsWithIds.put(R.id.ed_teacher_name, 10);
        sViewsWithIds.put(R.id.title_company_name, 11);
        sViewsWithIds.put(R.id.ed_company_name, 12);
        sViewsWithIds.put(R.id.title_thanks_person, 13);
        sViewsWithIds.put(R.id.ed_thanks_person, 14);
        sViewsWithIds.put(R.id.title_style, 15);
        sViewsWithIds.put(R.id.ed_style, 16);
        sViewsWithIds.put(R.id.btn_start_create, 17);
    }

    public ActivityThesisAcknowledgmentBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView btnAiTopic, TextView btnStartCreate, MyEditText edCompanyName, AppCompatEditText edMajorName,
            MyEditText edStyle, AppCompatEditText edTeacherName, MyEditText edThanksPerson,
            AppCompatEditText edThesisName, EducationalLevelList educationalList, NestedScrollView scrollView,
            TitleView titleCompanyName, TitleView titleEducationalLevel, TitleView titleMajorName,
            TitleView titleStyle, TitleView titleTeacherName, TitleView titleThanksPerson,
            TitleView titleThesisName) {
        // Views are passed by position, and several share a type (three MyEditText, three
        // AppCompatEditText, seven TitleView), so a reordering here still compiles but attaches a
        // view to the wrong field.
        super(bindingComponent, root, btnAiTopic, btnStartCreate, edCompanyName, edMajorName, edStyle,
                edTeacherName, edThanksPerson, edThesisName, educationalList, scrollView, titleCompanyName,
                titleEducationalLevel, titleMajorName, titleStyle, titleTeacherName, titleThanksPerson,
                titleThesisName);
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
        // Id 1 is the only accepted variable; the cast throws ClassCastException for any other
        // type, while null passes through.
        if (1 == variableId) {
            // the view model is only type-checked, nothing is bound to it
            ThesisAcknowledgmentViewModel viewModel = (ThesisAcknowledgmentViewModel) variable;
        }
        else {
            // Any other id returns false, telling the caller that this binding has no such
            // variable.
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
            // Clearing the flag is the whole update, so this call only turns hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
