package com.cyravan.common.utils

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

object AppUtils {
    /** This app's version code, 0 when it can't be read. */
    @JvmStatic
    fun getVersionCode(context: Context): Int = try {
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()
    } catch (e: Exception) {
        0
    }
}
