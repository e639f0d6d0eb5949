/*
 * Shows a bottom share popup with three choices and a cancel button; each choice reports an int
 * code to the listener and then closes the popup. Closing goes through onDismiss, which dismisses
 * the popup and, via its dismiss callback, reaches the listener's onDismiss.
 * setOnItemClickListener must be called before a choice is tapped.
 */
package com.fenrania.efamily.view.widget.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.fenrania.efamily.R
import com.fenrania.efamily.view.widget.TJPopupWindow

class ProductShareWindow(context: Context): PopupWindow.OnDismissListener  {
    private var popupWindow: TJPopupWindow? = null
    private var mOnClickListener: OnClickListener? = null
    private var contentView: View = LayoutInflater.from(context).inflate(R.layout.popup_product_share,null)


    init {
        // The wechat, circle and copy views send 0, 1 and 2 in that order.
        contentView.findViewById<TextView>(R.id.wechat).setOnClickListener {
            mOnClickListener!!.onChoose(0)
            this.onDismiss()
        }
        contentView.findViewById<TextView>(R.id.circle).setOnClickListener {
            mOnClickListener!!.onChoose(1)
            this.onDismiss()
        }
        contentView.findViewById<TextView>(R.id.copy).setOnClickListener {
            mOnClickListener!!.onChoose(2)
            this.onDismiss()
        }
        // Cancel sends no choice, but the listener's onDismiss still runs once the popup closes.
        contentView.findViewById<TextView>(R.id.cancel).setOnClickListener {
            this.onDismiss()
        }
    }

    fun showPopupWindow(window: Window) {
        val params: WindowManager.LayoutParams = window.attributes
        params.alpha = 0.5f
        window.attributes = params
        // Dims the host window to alpha 0.5 and builds a new popup on each call.
        popupWindow = TJPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        //设置popupWindow外部是否可以点击
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.isFocusable = true
        popupWindow!!.setOnDismissListener(this)

        popupWindow!!.animationStyle = R.style.PopBottomAnimation
        //设置显示位置
        popupWindow!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
    }

    fun setOnItemClickListener(onClickListener: OnClickListener) {
        mOnClickListener = onClickListener
    }

    interface OnClickListener {
        fun onChoose(type: Int)
        fun onDismiss()
    }

    /**
     * Needs showPopupWindow to have run, since popupWindow is null before it.
     */
    override fun onDismiss() {
        // Called directly, it closes the popup, whose dismiss callback runs this again once.
        if (popupWindow!!.isShowing) popupWindow!!.dismiss() else mOnClickListener!!.onDismiss()
    }
}
