/*
 * Builds and shows the app's dialogs from custom layouts, each attached to the calling Activity.
 * The show methods keep the dialog they create in one shared field, and dismiss closes whatever
 * that field holds. getDialog instead returns its dialog to the caller and never touches the
 * field. Confirm buttons only run the caller's listener and do not close the dialog, so a listener
 * that wants the dialog gone must call dismiss itself.
 */
package com.fenrania.efamily.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.fenrania.efamily.R
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

object AlertUtils {

    /**
     * Holds the dialog created most recently by any show method. A new call overwrites it without
     * dismissing the previous dialog, so an older dialog still on screen can no longer be closed
     * through dismiss.
     */
    private var alertDialog: AlertDialog? = null

    fun normalAlert(context: Activity, title: String, listener: () -> Unit): Unit = context.run {

        val builder = AlertDialog.Builder(this)
        val viewAlert = LayoutInflater.from(this).inflate(R.layout.dialog_normal, null)
        val titleView = viewAlert.findViewById<TextView>(R.id.title)
        titleView.text = title
        builder.setView(viewAlert)
        alertDialog = builder.create()
        alertDialog!!.window?.setBackgroundDrawableResource(R.drawable.dialog_background)
        viewAlert.findViewById<View>(R.id.sure).setOnClickListener { listener() }
        // Cancel closes the dialog directly and leaves the field set, unlike dismiss(), so the
        // reference stays until another dialog replaces it.
        viewAlert.findViewById<View>(R.id.cancel).setOnClickListener { alertDialog!!.dismiss() }
        alertDialog!!.show()
        val display = windowManager.defaultDisplay // 获取屏幕宽、高用
        val params = alertDialog!!.window!!.attributes // 获取对话框当前的参数值
        // For a display 1080 pixels wide this gives 777.6, which toInt truncates to 777.
        params.width = (display.width * 0.72).toInt() // 宽度设置为屏幕的0.72
        alertDialog!!.window!!.attributes = params // 设置生效
    }

    fun shareAlert(context: Activity, title: String, image: String, headImage: String, nickName: String, listener: () -> Unit): Unit = context.run {
        val builder = AlertDialog.Builder(this)
        val viewAlert = LayoutInflater.from(this).inflate(R.layout.dialog_share, null)
        builder.setView(viewAlert)
        alertDialog = builder.create()
        alertDialog!!.window?.setBackgroundDrawableResource(R.drawable.transparent_background)
        viewAlert.findViewById<TextView>(R.id.name).text = title
        viewAlert.findViewById<TextView>(R.id.people_name).text = "$nickName 给你的分享"
        // Only the two top corners get a 10dp radius. The head image below passes radius 0, which
        // gives a full circle crop.
        viewAlert.findViewById<ImageView>(R.id.image).loadCircularImage(image, 10, 10, 0, 0, this);
        viewAlert.findViewById<ImageView>(R.id.head_image).loadCircularImage(headImage, 0, this)
        viewAlert.findViewById<View>(R.id.close_btn).setOnClickListener {
            // This closes whatever the shared field holds, which is this dialog unless another
            // show method has run since.
            dismiss()
        }
        viewAlert.findViewById<View>(R.id.sure).setOnClickListener { listener() }
        alertDialog!!.show()
    }

    fun registerCoupon(context: Activity, image: String, listener: () -> Unit): Unit = context.run {
        val builder = AlertDialog.Builder(this)
        val viewAlert = LayoutInflater.from(this).inflate(R.layout.dialog_register, null)
        builder.setView(viewAlert)
        alertDialog = builder.create()
        alertDialog!!.window?.setBackgroundDrawableResource(R.drawable.transparent_background)
        viewAlert.findViewById<ImageView>(R.id.iv).loadImage(image, this)
        viewAlert.findViewById<View>(R.id.close_btn).setOnClickListener {
            dismiss()
        }
        viewAlert.findViewById<View>(R.id.sure).setOnClickListener { listener() }
        alertDialog!!.show()
    }

    /**
     * The dialog cannot be closed by the back key or an outside touch, and it has no close button
     * handler, so it stays until something else calls dismiss.
     */
    fun showUpload(context: Activity, url: String): Unit = context.run {
        val builder = AlertDialog.Builder(this)
        val viewAlert = LayoutInflater.from(this).inflate(R.layout.dialog_download, null)
        builder.setView(viewAlert)
        alertDialog = builder.create()
        alertDialog!!.setCancelable(false)
        alertDialog!!.setCanceledOnTouchOutside(false)
        alertDialog!!.window?.setBackgroundDrawableResource(R.drawable.transparent_background)
        viewAlert.findViewById<TextView>(R.id.sure).setOnClickListener {
            AndPermission.with(this as Context)
                    .runtime()
                    .permission(*Permission.Group.STORAGE)
                    .onGranted {
                        val donwload = Intent(this, UpdateService::class.java)
                        donwload.putExtra("url", url)
                        this.startService(donwload)
                        // Disabling the button stops later taps from asking again and starting a
                        // second UpdateService with the same url.
                        viewAlert.findViewById<TextView>(R.id.sure).isEnabled = false
                    }
                    .onDenied {
                        // A settings prompt appears only when the denial is permanent; after an
                        // ordinary denial nothing happens, and the user can tap again.
                        if (AndPermission.hasAlwaysDeniedPermission(this as Context, it)) {
                            PermissionHandleUtil.showSettingDialog(this, it)
                        }
                    }
                    .start()

        }
        alertDialog!!.show()

    }

    fun getDialog(context: Context, resId: Int): AlertDialog {
        val dialog = AlertDialog.Builder(context, R.style.tipsDialog_style).create()
        // This EditText is replaced once setContentView runs after show, so it is never the final
        // content.
        dialog.setView(EditText(context))
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 切换软键盘
        if (imm.isActive) {
            // toggleSoftInput flips the keyboard: it shows the keyboard if hidden and hides it if
            // shown.
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        dialog.show()
        // Must follow show(), because AlertDialog installs its own layout when it is first shown
        // and would overwrite content set earlier.
        dialog.setContentView(resId)
        val dialogWindow = dialog.window!!
        dialogWindow.attributes = dialogWindow.attributes
        return dialog
    }

    /**
     * The field is cleared only while its dialog is showing. A dialog already closed by its cancel
     * button stays referenced.
     */
    fun dismiss() {
        alertDialog?.apply {
            if (isShowing) {
                alertDialog!!.dismiss()
                alertDialog = null
            }
        }
    }

    interface OnClickListener {
        fun onClose()
    }

}
