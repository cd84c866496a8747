/*
 * When the permission dialog is confirmed, requests the image-read permissions that fit the
 * device's API level. The result goes to one of three callbacks, and each of them calls the
 * activity's onPermissionGranted on a grant. The three bands are above API 33, exactly 33 and
 * below 33.
 */
package com.tortatia.aithesiter.base;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

public final class StoragePermissionRequest implements app.ui.dialog.PermissionRequestCallback {
    /**
     * Passed on to whichever result callback is built, so the grant reaches this activity.
     */
    public final BaseViewModelActivity activity;

    @Override
    public void onConfirm() {
        int sdkInt = Build.VERSION.SDK_INT;
        // Above API 33, for example 34, READ_MEDIA_VISUAL_USER_SELECTED is also requested so that
        // partial photo access counts.
        if (sdkInt > Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils
                    .permission(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    )
                    .callback(new ReadMediaPermissionCallback(activity))
                    .request();
        } else if (sdkInt == Build.VERSION_CODES.TIRAMISU) {
            // On exactly API 33, only READ_MEDIA_IMAGES is requested: the legacy read and write
            // storage permissions are never granted there.
            PermissionUtils
                    .permission(
                            new String[]{
                                    Manifest.permission.READ_MEDIA_IMAGES,
                            }
                    ).callback(new MediaPermissionCallback(activity)).request();
        } else {
            // API 32 and below, for example 29, still use the legacy read and write storage pair.
            PermissionUtils
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callback(new ExternalStoragePermissionCallback(activity))
                    .request();
        }
    }

    public StoragePermissionRequest(BaseViewModelActivity activity) {
        this.activity = activity;
    }
}
