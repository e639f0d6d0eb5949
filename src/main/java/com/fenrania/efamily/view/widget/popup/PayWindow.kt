/*
 * Shows a bottom payment popup with a price, a remaining-balance line and three checkboxes
 * (balance, alipay, wechat), and turns the confirm tap into one pay-type code plus an amount for
 * the listener. The confirm handler reads the checkbox states, calls onChoose, then onDismiss,
 * which closes the popup; the popup's dismiss callback then reaches the listener's onDismiss.
 * setOnItemClickListener must run before a choice is confirmed and showPopupWindow before
 * onDismiss, since both fields are read with !!.
 */
package com.fenrania.efamily.view.widget.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import com.fenrania.efamily.R
import com.fenrania.efamily.utils.PriceUtils
import com.fenrania.efamily.view.widget.DifferentSizeTextView
import com.fenrania.efamily.view.widget.TJPopupWindow

class PayWindow(context: Context, price: Long, surplusIncome: Long) : PopupWindow.OnDismissListener {
    /**
     * Stays null until showPopupWindow, which builds a new popup on each call.
     */
    private var popupWindow: TJPopupWindow? = null
    private var mOnClickListener: OnClickListener? = null
    private var contentView: View = LayoutInflater.from(context).inflate(R.layout.popup_pay_layout, null)

    init {
        contentView.findViewById<DifferentSizeTextView>(R.id.price).setDifferentText(price)
        contentView.findViewById<TextView>(R.id.yue).text = "剩余：¥" + PriceUtils.getPrice(surplusIncome)

        // With the balance box checked, the result depends on whether price exceeds surplusIncome:
        // price 100 and balance 30 with wechat checked sends ("2", 30), while price 100 and
        // balance 150 sends ("7", 150) whatever else is checked, and equal values also take that
        // branch.
        contentView.findViewById<Button>(R.id.button).setOnClickListener {
            if (!contentView.findViewById<CheckBox>(R.id.yue_check_box).isChecked
                && !contentView.findViewById<CheckBox>(R.id.alipay_check_box).isChecked
                && !contentView.findViewById<CheckBox>(R.id.wechat_check_box).isChecked
            ) {
                Toast.makeText(context, "请选择支付方式", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (contentView.findViewById<CheckBox>(R.id.yue_check_box).isChecked) {
                if (price > surplusIncome) {
                    // Balance too small and no other method picked: a toast is shown and the popup
                    // stays open.
                    if (!contentView.findViewById<CheckBox>(R.id.alipay_check_box).isChecked && !contentView.findViewById<CheckBox>(
                            R.id.wechat_check_box
                        ).isChecked
                    ) {
                        Toast.makeText(context, "余额不足", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    if (contentView.findViewById<CheckBox>(R.id.alipay_check_box).isChecked) {
                        mOnClickListener!!.onChoose("1", surplusIncome)
                        this.onDismiss()
                        return@setOnClickListener
                    }
                    if (contentView.findViewById<CheckBox>(R.id.wechat_check_box).isChecked) {
                        mOnClickListener!!.onChoose("2", surplusIncome)
                        this.onDismiss()
                        return@setOnClickListener
                    }
                } else {
                    mOnClickListener!!.onChoose("7", surplusIncome)
                    this.onDismiss()
                    return@setOnClickListener
                }
            } else {
                // Without the balance box, the amount passed is 0 and only the alipay or wechat
                // code is sent.
                if (contentView.findViewById<CheckBox>(R.id.alipay_check_box).isChecked) {
                    mOnClickListener!!.onChoose("1",0)
                    this.onDismiss()
                    return@setOnClickListener
                }
                if (contentView.findViewById<CheckBox>(R.id.wechat_check_box).isChecked) {
                    mOnClickListener!!.onChoose("2", 0)
                    this.onDismiss()
                    return@setOnClickListener
                }
            }
        }

        // Checking alipay unchecks wechat and the reverse, so at most one of them is checked when
        // the confirm handler reads them; the balance box is not affected and can be combined with
        // either.
        contentView.findViewById<CheckBox>(R.id.alipay_check_box).setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                contentView.findViewById<CheckBox>(R.id.wechat_check_box).isChecked = false
            }
        }

        contentView.findViewById<CheckBox>(R.id.wechat_check_box).setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                contentView.findViewById<CheckBox>(R.id.alipay_check_box).isChecked = false
            }
        }
    }



    /**
     * Dims the host window by setting its alpha to 0.5, then shows the content at the bottom of
     * the window's decor view.
     */
    fun showPopupWindow(window: Window) {
        val params: WindowManager.LayoutParams = window.attributes
        params.alpha = 0.5f
        window.attributes = params
        popupWindow = TJPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        //设置popupWindow外部是否可以点击
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.isFocusable = true
        // Any dismissal of the popup, including one not started by onDismiss, goes through this
        // class's onDismiss and so reaches the listener.
        popupWindow!!.setOnDismissListener(this)

        popupWindow!!.animationStyle = R.style.PopBottomAnimation
        //设置显示位置
        popupWindow!!.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
    }

    fun setOnItemClickListener(onClickListener: OnClickListener) {
        mOnClickListener = onClickListener
    }

    /**
     * onChoose receives the pay-type code and the balance amount (0 when the balance box is
     * unchecked); onDismiss is called after the popup has closed.
     */
    interface OnClickListener {
        fun onChoose(payType: String, surplusIncome: Long)
        fun onDismiss()
    }


    override fun onDismiss() {
        // Called directly, it closes the popup, whose dismiss callback runs this again once.
        if (popupWindow!!.isShowing) popupWindow!!.dismiss() else mOnClickListener!!.onDismiss()
    }


}
