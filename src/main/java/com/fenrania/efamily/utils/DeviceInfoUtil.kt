package com.fenrania.efamily.utils

import android.content.Context

object DeviceInfoUtil {

    /**
     * The installed versionCode of this app.
     */
    @Suppress("DEPRECATION")
    fun getAppVersionCode(context: Context): Int {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }
}
