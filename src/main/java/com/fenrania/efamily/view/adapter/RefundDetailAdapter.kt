/*
 * Fills each product row of a refund detail screen from a BmOrderProductEntity with its name, spec
 * text, price, quantity and image.
 */
package com.fenrania.efamily.view.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.BmOrderProductEntity
import com.fenrania.efamily.utils.PriceUtils
import com.fenrania.efamily.utils.loadImage

/**
 *  UI界面：退款详情商品布局
 */

class RefundDetailAdapter : BaseQuickAdapter<BmOrderProductEntity, BaseViewHolder>(R.layout.item_refund_detail_layout) {

    override fun convert(helper: BaseViewHolder, item: BmOrderProductEntity) {
        helper.setText(R.id.goods_name, item.productName)
        helper.setText(R.id.goods_standard, item.standardDataKeyName)
        // PriceUtils.getPrice formats the raw price, and the currency sign is added here, as the
        // "x" prefix is for the quantity below.
        helper.setText(R.id.goods_price, "¥" + PriceUtils.getPrice(item.productPrice))
        helper.setText(R.id.order_number, "x" + item.buyNum)
        // The image is loaded with the adapter's mContext into the row's order image view.
        loadImage(helper.getView<ImageView>(R.id.order_image), item.productImage, mContext)
    }
}
