/*
 * Handles the image and user-selected-media request made above API 33. A grant forwards to
 * onPermissionGranted; a denial only shows a toast.
 */
package com.tortatia.aithesiter.base;

import com.blankj.utilcode.util.PermissionUtils;
import com.tortatia.aithesiter.ext.ActivityExtKt;

public final class ReadMediaPermissionCallback implements PermissionUtils.SimpleCallback {
    @Override
    public void onGranted() {
        activity.onPermissionGranted();
    }

    @Override
    public void onDenied() {
        // Denial leaves the activity without a callback.
        ActivityExtKt.showToast("您拒绝了存储权限，无法为您提供识别服务");
    }

    public final BaseViewModelActivity activity;

    public ReadMediaPermissionCallback(BaseViewModelActivity activity) {
        this.activity = activity;
    }
}
