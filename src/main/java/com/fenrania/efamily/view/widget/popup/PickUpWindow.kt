/*
 * Shows a bottom popup listing the entries of bean.data through PickUpAdapter, or an empty view
 * when bean is null, and hands the tapped row's id and floorName to the listener. A row tap calls
 * onChoose and then onDismiss, which closes the popup; its dismiss callback calls onDismiss again
 * to notify the listener. The listener must be set before a row is tapped, and showPopupWindow
 * must run before onDismiss.
 */
package com.fenrania.efamily.view.widget.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.PickUpEntity
import com.fenrania.efamily.view.adapter.PickUpAdapter
import com.fenrania.efamily.view.widget.TJPopupWindow

class PickUpWindow(context: Context,bean:PickUpEntity?) : PopupWindow.OnDismissListener {
    private var popupWindow: TJPopupWindow? = null
    private var contentView: View = LayoutInflater.from(context).inflate(R.layout.popup_pick_up_layout,null)
    /**
     * Row clicks index into this adapter's data, the same list given to it from bean.data.
     */
    private var mAdapter = PickUpAdapter()
    private var mOnClickListener: OnClickListener? = null

    init {
        contentView.findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        contentView.findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
        // A null bean hides the list and shows the empty layout; a non-null bean with an empty
        // data list still shows the list, with no rows.
        if(bean == null){
            contentView.findViewById<LinearLayout>(R.id.empty).visibility = View.VISIBLE
            contentView.findViewById<RecyclerView>(R.id.rv).visibility = View.GONE
        }else{
            contentView.findViewById<LinearLayout>(R.id.empty).visibility = View.GONE
            contentView.findViewById<RecyclerView>(R.id.rv).visibility = View.VISIBLE
            mAdapter.setNewData(bean.data)
        }

        // The tapped row's id and floorName are passed on, then the popup closes.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mOnClickListener!!.onChoose(mAdapter.data[position].id,mAdapter.data[position].floorName)

            this.onDismiss()
        }
    }

    fun showPopupWindow(window: Window) {
        val params: WindowManager.LayoutParams = window.attributes
        params.alpha = 0.5f
        window.attributes = params
        // A new popup is built on each call, after the host window is dimmed to alpha 0.5.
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

    /**
     * onChoose receives the row's id and floorName; onDismiss runs once the popup has closed.
     */
    interface OnClickListener {
        fun onChoose(id: String,name:String)
        fun onDismiss()
    }

    override fun onDismiss() {
        // Called directly, it closes the popup, whose dismiss callback runs this again once.
        if (popupWindow!!.isShowing) popupWindow!!.dismiss() else mOnClickListener!!.onDismiss()
    }
}
