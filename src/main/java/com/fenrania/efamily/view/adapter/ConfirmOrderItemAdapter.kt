/*
 * Fills one product row of an order under confirmation with its image, name, spec text, price and
 * quantity. ConfirmOrderAdapter uses it as the inner adapter for each store group.
 */
package com.fenrania.efamily.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.ShoppingCarEntity
import com.fenrania.efamily.utils.loadImage
import com.fenrania.efamily.utils.StringUtils
import com.fenrania.efamily.view.widget.DifferentSizeTextView
import android.widget.ImageView

class ConfirmOrderItemAdapter : BaseQuickAdapter<ShoppingCarEntity.DataBean.ProductStoreCartModelBean.ProductCartModelsBean, BaseViewHolder>(R.layout.item_confirm_order_item) {

    override fun convert(helper: BaseViewHolder, item: ShoppingCarEntity.DataBean.ProductStoreCartModelBean.ProductCartModelsBean) {
        val imageView: ImageView = helper.getView(R.id.order_image)
        loadImage(imageView, item.productImage, mContext)
        helper.setText(R.id.order_item_content, item.productName)
        helper.setText(R.id.order_item_type, item.standardKeyStr)
        // The price goes through DifferentSizeTextView.setDifferentText rather than setText. The
        // quantity is "×" joined to productNum, so 3 shows as ×3.
        helper.getView<DifferentSizeTextView>(R.id.order_item_price).setDifferentText(item.productPrice)
        helper.setText(R.id.order_number, StringUtils.con("×", "${item.productNum}"))
    }
}
