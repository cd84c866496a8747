/*
 * Implements ViewBinding with no stored views; getRoot always returns null.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AdapterPictureSelectorBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
