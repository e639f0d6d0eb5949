/*
 * Shows a full-width popup at the bottom of the screen that lists product attribute entries, and
 * dims the host activity while it is open. Each call to showPopupWindow builds a new content view,
 * adapter and PopupWindow, then fills the list. Any dismissal reaches onDismiss, which restores
 * full brightness. The close callback runs only from the confirm button.
 */
package com.fenrania.efamily.view.widget.popup

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenrania.efamily.R
import com.fenrania.efamily.entity.ProductAttributeEntity
import com.fenrania.efamily.view.adapter.ProductArgumentsAdapter

class ArgumentsWindow(private val activity: Activity) :
    PopupWindow.OnDismissListener {
    private var popupWindow: PopupWindow? = null
    private var onCloseListener: (() -> Unit)? = null
    /**
     * These lateinit views are set only inside showPopupWindow, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchRv: RecyclerView
    lateinit var mAdapter: ProductArgumentsAdapter
    lateinit var confirmTv: TextView

    fun onCloseListener(onCloseListener: () -> Unit) {
        this.onCloseListener = onCloseListener
    }

    fun showPopupWindow(view: View, list: List<ProductAttributeEntity.DataBean>) {
        // 一个自定义的布局，作为显示的内容
        val contentView = LayoutInflater.from(activity)
            .inflate(R.layout.search_layout, null)
        searchRv = contentView.findViewById(R.id.search_his_rv)
        confirmTv = contentView.findViewById(R.id.confirm_tv)
        // Dismissing leads to onDismiss, which undims the activity; taps outside the popup close
        // it without calling the close callback.
        confirmTv.setOnClickListener {
            popupWindow!!.dismiss()
            onCloseListener?.invoke()
        }

        searchRv.layoutManager = LinearLayoutManager(activity)
        mAdapter = ProductArgumentsAdapter()

        popupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        popupWindow!!.animationStyle = R.style.PopBottomAnimation // 动画效果
        popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 设置背景全透明
        // Alpha 0.5 on the activity window dims the content behind the popup until onDismiss sets
        // it back to 1.
        backgroundAlpha(0.5f) //设置背景半透明
        popupWindow!!.isOutsideTouchable = true // 设置点击空白处消失
        popupWindow!!.setOnDismissListener(this) // 设置监听
        popupWindow!!.showAtLocation(view, Gravity.BOTTOM, 0, 0) //设置layout在PopupWindow中显示的位置

        searchRv.adapter = mAdapter
        mAdapter.setNewData(list)
    }

    /**
     * The new alpha takes effect only when the changed attributes are assigned back to the window.
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        val lp = activity.window.attributes
        lp.alpha = bgAlpha
        activity.window.attributes = lp
    }

    override fun onDismiss() {
        backgroundAlpha(1f)
        popupWindow!!.dismiss()
    }

}
