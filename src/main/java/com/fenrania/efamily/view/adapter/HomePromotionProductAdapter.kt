/*
 * Binds one product card inside a promotion's horizontal list on the home page. The image, price
 * and member price use the same rounded-corner and price handling as HomeProductAdapter. The name
 * is set from productName as plain text, with no pick-up label.
 */
package com.fenrania.efamily.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.HomeExplosiveEntity
import com.fenrania.efamily.utils.PriceUtils
import com.fenrania.efamily.utils.loadCircularImage
import com.fenrania.efamily.view.widget.DifferentSizeTextView

class HomePromotionProductAdapter : BaseQuickAdapter<HomeExplosiveEntity.DataBean.PromotionproductsBean.ProductsBean, BaseViewHolder>(R.layout.item_home_promotion_product) {
    override fun convert(helper: BaseViewHolder, item: HomeExplosiveEntity.DataBean.PromotionproductsBean.ProductsBean) {
        loadCircularImage(helper.getView(R.id.iv), item.productImage, 6, 6, 0, 0, mContext)
        // The raw price goes to the custom view. The member price is formatted by PriceUtils and
        // gets a ¥ prefix here.
        helper.getView<DifferentSizeTextView>(R.id.product_price).setDifferentText(item.price)
        helper.setText(R.id.vip_value, "¥" + PriceUtils.getPrice(item.memberPrice))
        helper.setText(R.id.name, item.productName)
    }
}
