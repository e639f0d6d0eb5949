package com.fenrania.efamily.utils

import android.app.AlertDialog
import android.content.Context
import android.text.TextUtils
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

object PermissionHandleUtil {

    private const val REQUEST_CODE_SETTING = 1

    /**
     * Tells the user that the listed permissions were permanently denied and offers to open the
     * app's settings page, where they can be granted.
     */
    fun showSettingDialog(context: Context, permissions: List<String>) {
        val permissionNames = Permission.transformText(context, permissions)
        val message = "以下权限已被拒绝，请在设置中开启：\n\n" + TextUtils.join("\n", permissionNames)
        AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("去设置") { _, _ ->
                    AndPermission.with(context).runtime().setting().start(REQUEST_CODE_SETTING)
                }
                .setNegativeButton("取消") { _, _ -> }
                .show()
    }
}
