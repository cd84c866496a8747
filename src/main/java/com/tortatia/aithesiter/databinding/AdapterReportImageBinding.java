/*
 * Implements ViewBinding without fields, so getRoot always returns null.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AdapterReportImageBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
