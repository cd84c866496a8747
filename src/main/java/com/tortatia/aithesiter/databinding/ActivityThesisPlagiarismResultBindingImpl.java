/*
 * Binding of the plagiarism report (activity_thesis_plagiarism_result): it binds no data, so the
 * dirty flag only records that a rebind was requested.
 */
package com.tortatia.aithesiter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.tortatia.aithesiter.R;
import com.tortatia.aithesiter.widget.ArcSeekBar;

/**
 * Hands the thirteen report views to the abstract binding and keeps a single dirty flag.
 * invalidateAll sets it to 0x1 and requests a rebind, and executeBindings sets it back to 0
 * without writing to any view. hasPendingBindings is true only between those two calls. A new
 * instance starts at 0.
 */
public class ActivityThesisPlagiarismResultBindingImpl extends ActivityThesisPlagiarismResultBinding {

    /**
     * Maps view ids to slot numbers. The slots are not contiguous (1, 3, 5, 7, 11 ... 40), so a
     * slot number does not count the views before it. scroll_view has slot 1 but no field in this
     * binding.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.tv_thesis_name, 3);
        sViewsWithIds.put(R.id.tv_author_name, 5);
        sViewsWithIds.put(R.id.tv_detection_time, 7);
        sViewsWithIds.put(R.id.tv_total_repeat_rate, 11);
        sViewsWithIds.put(R.id.tv_replication_rate, 14);
        sViewsWithIds.put(R.id.tv_citation_rate, 17);
        sViewsWithIds.put(R.id.tv_self_rate, 20);
        sViewsWithIds.put(R.id.arcseekbar, 23);
        sViewsWithIds.put(R.id.tv_thesis_detection_time, 31);
        sViewsWithIds.put(R.id.tv_thesis_total_num, 34);
        sViewsWithIds.put(R.id.tv_detection_num, 37);
        sViewsWithIds.put(R.id.btn_show_diff, 38);
        sViewsWithIds.put(R.id.iv_triangle, 40);
    }

    public ActivityThesisPlagiarismResultBindingImpl(DataBindingComponent bindingComponent,
            View root, ArcSeekBar arcSeekBar, TextView btnShowDiff, AppCompatImageView ivTriangle,
            TextView tvAuthorName, TextView tvCitationRate, TextView tvDetectionNum,
            TextView tvDetectionTime, TextView tvReplicationRate, TextView tvSelfRate,
            TextView tvThesisDetectionTime, TextView tvThesisName, TextView tvThesisTotalNum,
            TextView tvTotalRepeatRate) {
        // The arguments are forwarded in the abstract constructor's order. Most are TextView, so
        // swapping two of them would compile and silently store each view under the other's name.
        super(bindingComponent, root, arcSeekBar, btnShowDiff, ivTriangle, tvAuthorName,
                tvCitationRate, tvDetectionNum, tvDetectionTime, tvReplicationRate, tvSelfRate,
                tvThesisDetectionTime, tvThesisName, tvThesisTotalNum, tvTotalRepeatRate);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the lock so it cannot interleave with the reset in
                // executeBindings. requestRebind then runs outside the lock.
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
        // Always false: with no observable fields registered, there is no field whose change could
        // require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. For example, after invalidateAll,
            // hasPendingBindings returns true until this line sets the flag to 0.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
