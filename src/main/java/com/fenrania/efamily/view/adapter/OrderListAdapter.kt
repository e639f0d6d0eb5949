/*
 * Binds one product row inside an order card. OrderAdapter creates one of these per card and
 * passes it that order's products. The fields match the detail screen's product row, with
 * different view ids.
 */
package com.fenrania.efamily.view.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.OrderEntity
import com.fenrania.efamily.utils.loadImage
import com.fenrania.efamily.view.widget.DifferentSizeTextView

class OrderListAdapter : BaseQuickAdapter<OrderEntity.DataBean.ResultListBean.ProductsBean, BaseViewHolder>(R.layout.item_order_list_layout) {
    override fun convert(helper: BaseViewHolder, item: OrderEntity.DataBean.ResultListBean.ProductsBean) {
        // Only the final row hides the divider. With a single product, position 0 equals size
        // minus one, so no line is drawn.
        helper.setGone(R.id.line, helper.layoutPosition != data.size - 1)
        val selectionPrice = helper.getView<DifferentSizeTextView>(R.id.selection_price)
        val number = helper.getView<DifferentSizeTextView>(R.id.number)
        selectionPrice.setDifferentText(item.productPrice)
        number.setRightText(item.buyNum.toString())
        val productOv = helper.getView<ImageView>(R.id.order_image)
        loadImage(productOv, item.productImage, mContext)
        helper.setText(R.id.product_name, item.productName)
        helper.setText(R.id.order_content, item.standardDataKeyName)
    }
}
