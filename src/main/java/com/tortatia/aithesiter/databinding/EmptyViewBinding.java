/*
 * View binding of the empty view (layout empty_view) that the activity and fragment frames
 * include; bind wraps its inflated root.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class EmptyViewBinding implements ViewBinding {
    private final View rootView;

    private EmptyViewBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static EmptyViewBinding bind(View rootView) {
        return new EmptyViewBinding(rootView);
    }
}
