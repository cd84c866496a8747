/*
 * Implements ViewBinding with a getRoot that always returns null and holds no views.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AdapterEducationalLevelBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
