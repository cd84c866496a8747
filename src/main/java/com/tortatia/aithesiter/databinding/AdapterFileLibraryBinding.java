/*
 * Implements ViewBinding with no fields; getRoot always returns null.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AdapterFileLibraryBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
