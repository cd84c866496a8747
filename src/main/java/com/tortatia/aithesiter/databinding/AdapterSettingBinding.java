/*
 * Implements ViewBinding holding nothing; getRoot always returns null.
 */
package com.tortatia.aithesiter.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AdapterSettingBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
