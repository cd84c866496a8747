/*
 * Implements ViewBinding with no view references; getRoot always returns null.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AdapterLanguageBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
