/*
 * Long-click counterpart of the click listeners. Kind 0 casts the adapter to BaseBinderAdapter and
 * calls its static r, while any other kind casts it to BaseProviderMultiAdapter and also passes
 * the view. Both paths return false, so the long click is reported as not consumed.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class LongClickDispatcher implements View.OnLongClickListener {
    public final int kind;
    public final BaseViewHolder holder;
    public final BaseQuickAdapter adapter;

    public LongClickDispatcher(int kind, BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }


    @Override
    public boolean onLongClick(View v) {
        switch (kind) {
            case 0:
                BaseBinderAdapter.r(holder, (BaseBinderAdapter) adapter);
                return false;
            default:
                // The cast throws ClassCastException if a non-zero kind is paired with another
                // adapter type.
                BaseProviderMultiAdapter.r(holder, (BaseProviderMultiAdapter) adapter, v);
                return false;
        }
    }
}
