/*
 * Completes the binding for the thesis creation form. The form has name, major and
 * other-requirement inputs, an education level list, two indicator seek bars for repetition ratio
 * and word count, their titles and the action buttons. No view reads data from the binding: the
 * view model accepted under id 1 is dropped, and invalidateAll sets bit 0x2 and schedules a
 * rebind. executeBindings only clears the flag, so hasPendingBindings goes false again.
 */
package com.tortatia.aithesiter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.tortatia.aithesiter.R;
import com.tortatia.aithesiter.viewModel.ThesisViewModel;
import com.tortatia.aithesiter.widget.EducationalLevelList;
import com.tortatia.aithesiter.widget.TitleView;
import com.tortatia.aithesiter.widget.seekbar.IndicatorSeekBar;

public class ActivityThesisBindingImpl extends ActivityThesisBinding  {

    /**
     * Slots number the form's views from 1, the scroll view, to 15, the create button, in the
     * order they appear.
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
        sViewsWithIds.put(R.id.title_repetitive_ratio, 11);
        sViewsWithIds.put(R.id.seek_bar_repetitive_ratio, 12);
        sViewsWithIds.put(R.id.title_word_count, 13);
        sViewsWithIds.put(R.id.seek_bar_word, 14);
        sViewsWithIds.put(R.id.btn_start_create, 15);
    }

    public ActivityThesisBindingImpl(DataBindingComponent bindingComponent, View root, TextView btnAiTopic,
            TextView btnStartCreate, AppCompatEditText edMajorName, AppCompatEditText edOtherRequire,
            AppCompatEditText edThesisName, EducationalLevelList educationalList, NestedScrollView scrollView,
            IndicatorSeekBar seekBarRepetitiveRatio, IndicatorSeekBar seekBarWord, TitleView titleEducationalLevel,
            TitleView titleMajorName, TitleView titleOtherRequire, TitleView titleRepetitiveRatio,
            TitleView titleThesisName, TitleView titleWordCount) {
        // Arguments are passed by position and many share a type, such as the two IndicatorSeekBar
        // views and six TitleView headers, so swapping two of them compiles yet binds the wrong
        // view to a field.
        super(bindingComponent, root, btnAiTopic, btnStartCreate, edMajorName, edOtherRequire, edThesisName,
                educationalList, scrollView, seekBarRepetitiveRatio, seekBarWord, titleEducationalLevel,
                titleMajorName, titleOtherRequire, titleRepetitiveRatio, titleThesisName, titleWordCount);
    }

    @Override
    public final void invalidateAll() {
        // Locking on this instance keeps this flag write from interleaving with executeBindings
        // clearing the flag on another thread.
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
        // Only id 1 is accepted; an object of another type fails the cast with ClassCastException.
        if (1 == variableId) {
            // the view model is only type-checked, nothing is bound to it
            ThesisViewModel viewModel = (ThesisViewModel) variable;
        }
        else {
            // Other ids return false so the caller knows the variable was not set.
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
