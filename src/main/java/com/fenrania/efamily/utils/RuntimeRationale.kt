package com.fenrania.efamily.utils

import android.app.AlertDialog
import android.content.Context
import android.text.TextUtils
import com.yanzhenjie.permission.Rationale
import com.yanzhenjie.permission.RequestExecutor
import com.yanzhenjie.permission.runtime.Permission

/**
 * Explains which permissions are about to be requested again after a denial. Continue goes on
 * with the request; cancel ends it as denied.
 */
class RuntimeRationale : Rationale<List<String>> {

    override fun showRationale(context: Context, permissions: List<String>, executor: RequestExecutor) {
        val permissionNames = Permission.transformText(context, permissions)
        val message = "需要以下权限才能继续：\n\n" + TextUtils.join("\n", permissionNames)
        AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("继续") { _, _ -> executor.execute() }
                .setNegativeButton("取消") { _, _ -> executor.cancel() }
                .show()
    }
}
