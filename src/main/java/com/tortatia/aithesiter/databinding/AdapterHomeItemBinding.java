/*
 * Implements ViewBinding holding no views, and getRoot always returns null.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AdapterHomeItemBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
