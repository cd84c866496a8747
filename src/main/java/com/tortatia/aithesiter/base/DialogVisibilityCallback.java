/*
 * Kotlin Function1 that shows the fragment's loadingDialog when its id is 0 and dismisses it for
 * any other id. The dialog field is read at each call, so a dialog assigned after this callback is
 * built is still used.
 */
package com.tortatia.aithesiter.base;

import android.app.Dialog;

import kotlin.Unit;

public final class DialogVisibilityCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int id;
    public final BaseViewModelFragment<?, ?> fragment;

    public DialogVisibilityCallback(BaseViewModelFragment<?, ?> fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {

        Unit unit = Unit.INSTANCE;

        switch (id) {
            case 0:
                showDialog((String) p);
                break;
            default:
                dismissDialog((Boolean) p);
                break;
        }
        return unit;
    }

    private final void showDialog(String ignored) {
        Dialog dialog = fragment.loadingDialog;
        // If the fragment has no dialog yet, the call does nothing instead of throwing.
        if (dialog != null) {
            dialog.show();
        }
    }

    private final void dismissDialog(Boolean ignored) {
        Dialog dialog = fragment.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
