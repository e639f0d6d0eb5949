/*
 * Binds one product row on an order detail screen: image, name, the standardDataKeyName line, and
 * price and quantity through DifferentSizeTextView, with a divider under every row but the last.
 */
package com.fenrania.efamily.view.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.OrderDetailsEntity
import com.fenrania.efamily.utils.loadImage
import com.fenrania.efamily.view.widget.DifferentSizeTextView

class OrderDetailsProductAdapter : BaseQuickAdapter<OrderDetailsEntity.DataBean.ProductsBean, BaseViewHolder>(R.layout.item_order_details_product) {
    override fun convert(helper: BaseViewHolder, item: OrderDetailsEntity.DataBean.ProductsBean) {
        // The divider shows unless this row's layout position is the last data index. With three
        // products, rows 0 and 1 show it and row 2 hides it.
        helper.setGone(R.id.line, helper.layoutPosition != data.size - 1)
        val selectionPrice = helper.getView<DifferentSizeTextView>(R.id.selection_price)
        val number = helper.getView<DifferentSizeTextView>(R.id.number)
        selectionPrice.setDifferentText(item.productPrice)
        number.setRightText(item.buyNum.toString())
        val productOv = helper.getView<ImageView>(R.id.iv)
        loadImage(productOv, item.productImage, mContext)
        helper.setText(R.id.name, item.productName)
        helper.setText(R.id.content, item.standardDataKeyName)
    }
}
