/*
 * Implements ViewBinding without view fields; its getRoot always returns null.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AdapterHomeBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
