/*
 * Binds one order card per list entry: a store header, a nested list of the order's products, a
 * quantity and price summary, and action buttons chosen by orderState. Each bind gives the card's
 * inner RecyclerView a fresh OrderListAdapter, then hides all nine buttons and reveals only those
 * picked by the state's branch. Button taps are not handled here: their ids are registered so the
 * host's item-child click listener receives them.
 */
package com.fenrania.efamily.view.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.OrderEntity
import com.fenrania.efamily.utils.PriceUtils
import com.fenrania.efamily.utils.loadImage

class OrderAdapter : BaseQuickAdapter<OrderEntity.DataBean.ResultListBean, BaseViewHolder>(R.layout.item_order_layout) {
    override fun convert(helper: BaseViewHolder, item: OrderEntity.DataBean.ResultListBean) {
        val orderListRv = helper.getView<RecyclerView>(R.id.order_list_rv)
        // When products is null, neither the summary text nor the nested list is set in this bind.
        if (null != item.products) {
            var count = 0
            // The count is total units, not product lines: items with buyNum 2 and 3 give "共5件".
            for (it in item.products) {
                count += it.buyNum
            }
            helper.setText(R.id.order_shop_number, "共" + count + "件商品，合计¥" + PriceUtils.getPrice(item.orderPrice) + "（含运费¥" + PriceUtils.getPrice(item.freightPrice) + "）")
            val adapter = OrderListAdapter()
            // Vertical scrolling is disabled so vertical drags go to the outer order list rather
            // than the nested one.
            orderListRv.layoutManager = object : LinearLayoutManager(mContext) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            orderListRv.adapter = adapter
            adapter.setNewData(item.products)
        }
        helper.addOnClickListener(R.id.cancel_order)
        helper.addOnClickListener(R.id.confirm_order)
        helper.addOnClickListener(R.id.modify_apply)
        helper.addOnClickListener(R.id.cancel_apply)
        helper.addOnClickListener(R.id.delete_order)
        helper.addOnClickListener(R.id.check_logistics)
        helper.addOnClickListener(R.id.pay_order)
        helper.addOnClickListener(R.id.evaluate_order)
        helper.addOnClickListener(R.id.apply_change)
        val shopImage = helper.getView<ImageView>(R.id.shop_iv)
        loadImage(shopImage, item.storeImage, mContext)
        helper.setText(R.id.order_shop_name, item.storeName)
        // Every button is hidden first because rows are recycled; without the reset, a card last
        // bound to a "-1" order would keep its pay and cancel buttons under a new state.
        helper.setGone(R.id.modify_apply, false)
        helper.setGone(R.id.cancel_apply, false)
        helper.setGone(R.id.cancel_order, false)
        helper.setGone(R.id.confirm_order, false)
        helper.setGone(R.id.delete_order, false)
        helper.setGone(R.id.check_logistics, false)
        helper.setGone(R.id.pay_order, false)
        helper.setGone(R.id.evaluate_order, false)
        helper.setGone(R.id.apply_change, false)
        // Each branch sets the label and shows at most two buttons. "1" and "2" render the same,
        // "-4" and "-5" show none, and an unlisted state leaves every button hidden. In "8",
        // apply_change appears only when orderType is "1".
        when(item.orderState){
            "8" -> helper.setText(R.id.order_state, "交易成功").setGone(R.id.evaluate_order, true).setGone(R.id.apply_change, "1" == item.orderType)
            "9" -> helper.setText(R.id.order_state, "交易完成").setGone(R.id.delete_order, true)
            "1" -> helper.setText(R.id.order_state, "等待卖家发货").setGone(R.id.confirm_order, true).setGone(R.id.check_logistics, true)
            "2" -> helper.setText(R.id.order_state, "等待卖家发货").setGone(R.id.confirm_order, true).setGone(R.id.check_logistics, true)
            "3" -> helper.setText(R.id.order_state, "卖家已发货").setGone(R.id.confirm_order, true).setGone(R.id.check_logistics, true)
            "-1" -> helper.setText(R.id.order_state, "等待买家付款").setGone(R.id.pay_order, true).setGone(R.id.cancel_order, true)
            "-2" -> helper.setText(R.id.order_state, "交易关闭").setGone(R.id.delete_order, true)
            "-3" -> helper.setText(R.id.order_state, "申请中").setGone(R.id.modify_apply, true).setGone(R.id.cancel_apply, true)
            "-4" -> helper.setText(R.id.order_state, "申请已完成")
            "-5" -> helper.setText(R.id.order_state, "申请拒绝")
        }
    }
}
