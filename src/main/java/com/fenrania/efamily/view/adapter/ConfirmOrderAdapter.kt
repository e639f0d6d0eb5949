/*
 * Renders one store group of an order under confirmation. The group's summed price is shown as a
 * header, and its products appear in a nested, non-scrolling list filled by
 * ConfirmOrderItemAdapter.
 */
package com.fenrania.efamily.view.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.ShoppingCarEntity
import com.fenrania.efamily.utils.PriceUtils
import com.fenrania.efamily.utils.StringUtils

class ConfirmOrderAdapter : BaseQuickAdapter<ShoppingCarEntity.DataBean.ProductStoreCartModelBean, BaseViewHolder>(R.layout.item_confirm_order) {

    override fun convert(helper: BaseViewHolder, item: ShoppingCarEntity.DataBean.ProductStoreCartModelBean) {
        // Sums productNum × productPrice over the group's products. For example, 2 at 1500 plus 1
        // at 800 gives 3800, which PriceUtils.getPrice formats. An empty product list yields 0.
        var total = 0L
        item.productCartModels.forEach {
            val number = it.productNum
            val price = it.productPrice
            total += number * price
        }
        helper.setText(R.id.order_price, StringUtils.con("¥", PriceUtils.getPrice(total)))
        val rv = helper.getView<RecyclerView>(R.id.order_item_rv)
        val adapter = ConfirmOrderItemAdapter()
        // Vertical scrolling is disabled so the nested list lays out in full inside the outer row.
        // A new layout manager and adapter are built on every bind.
        rv.layoutManager = object :LinearLayoutManager(mContext){
            override fun canScrollVertically(): Boolean = false
        }
        rv.adapter = adapter
        adapter.setNewData(item.productCartModels)
    }
}
