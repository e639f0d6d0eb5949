/*
 * Shows one row per specification group, each holding a flex-wrapping inner list of values from
 * ShopSpecificationAdapter. At most one chosen value per group is kept in indexMap, keyed by row
 * position, with -1 read as none. Tapping a value toggles that row's entry and reports the whole
 * map through ActionCallback. Every row is then rebound, so each inner adapter is rebuilt with its
 * new selection.
 */
package com.fenrania.efamily.view.adapter

import android.util.SparseIntArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.ProductStandardsEntity

class AddShopAdapter(private val actionCallback: ActionCallback) :
    BaseQuickAdapter<ProductStandardsEntity.DataBean, BaseViewHolder>(R.layout.item_add_shop) {
    /**
     * Maps row position to selected value index; setMap swaps in the caller's map, which this
     * adapter then changes in place.
     */
    private var indexMap = SparseIntArray(data.size)

    fun setMap(indexMap: SparseIntArray) {
        this.indexMap = indexMap
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: ProductStandardsEntity.DataBean) {
        // Only the last row hides its divider.
        if (helper.layoutPosition == itemCount - 1) {
            helper.setVisible(R.id.line, false)
        } else {
            helper.setVisible(R.id.line, true)
        }
        helper.setText(R.id.add_shop_tv, item.keyName)
        val recyclerView = helper.getView<RecyclerView>(R.id.add_shop_rv)
        // A fresh layout manager and inner adapter are built on every bind, so the selection shown
        // inside a row comes only from indexMap at that moment.
        val layoutManager = FlexboxLayoutManager(mContext)
        //设置主轴排列方式
        layoutManager.flexDirection = FlexDirection.ROW
        //设置是否换行
        layoutManager.flexWrap = FlexWrap.WRAP
        //设置item的摆放方式
        layoutManager.justifyContent = JustifyContent.FLEX_START
        //设置纵向摆放方式
        layoutManager.alignItems = AlignItems.STRETCH
        recyclerView.layoutManager = layoutManager
        val shopSpecificationAdapter = ShopSpecificationAdapter(indexMap.get(helper.adapterPosition, -1))
        recyclerView.adapter = shopSpecificationAdapter
        shopSpecificationAdapter.setNewData(item.datavalus)
        shopSpecificationAdapter.setOnItemChildClickListener { _, view, position ->
            if (indexMap.get(helper.layoutPosition, -1) == position) {
                indexMap.delete(helper.layoutPosition)
            } else {
                indexMap.put(helper.layoutPosition, position)
            }
            actionCallback.onIndexMapChange(view, indexMap)
            notifyDataSetChanged()
        }
    }

    interface ActionCallback {
        fun onIndexMapChange(view: View, indexMap: SparseIntArray)
    }
}
