/*
 * Forwards a view click to one of two static BaseQuickAdapter methods, picked by kind. Kind 0
 * calls d and any other value calls c, each receiving the stored holder and adapter plus the
 * clicked view.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;

    public final BaseViewHolder holder;

    public final BaseQuickAdapter adapter;

    public ItemClickListener(int kind, BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v) {
        switch (kind) {
            case 0:
                // Only kind 0 reaches d; every other value, negative included, goes to c.
                BaseQuickAdapter.d(holder, adapter, v);
                break;
            default:
                BaseQuickAdapter.c(holder, adapter, v);
                break;
        }
    }
}
