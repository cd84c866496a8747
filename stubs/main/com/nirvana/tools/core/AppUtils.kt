// Stands in for com.nirvana.tools.core.AppUtils, bundled with the Aliyun number-auth SDK that no
// registry serves: the version name comes from the PackageManager.
package com.nirvana.tools.core

import android.content.Context

object AppUtils {
    @JvmStatic
    fun getVersionName(context: Context?): String =
        context?.run { packageManager.getPackageInfo(packageName, 0).versionName } ?: ""
}
