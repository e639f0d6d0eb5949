/*
 * Binds one search result card: name, keyword as the intro line, productImage passed to
 * loadCircularImage with the values 6, 0, 0, 6, and two prices.
 */
package com.fenrania.efamily.view.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.ProductSearchEntity
import com.fenrania.efamily.utils.PriceUtils
import com.fenrania.efamily.utils.loadCircularImage
import com.fenrania.efamily.view.widget.DifferentSizeTextView

class ProductAdapter : BaseQuickAdapter<ProductSearchEntity.DataBean.ResultListBean, BaseViewHolder>(R.layout.item_product) {
    override fun convert(helper: BaseViewHolder, item: ProductSearchEntity.DataBean.ResultListBean) {
        helper.setText(R.id.tvProductName, item.name)
        helper.setText(R.id.tvProductIntro, item.keyword)
        val logoIv = helper.getView<ImageView>(R.id.ivProduct)
        loadCircularImage(logoIv, item.productImage, 6, 0, 0, 6, mContext)
        val differentSizeTextView = helper.getView<DifferentSizeTextView>(R.id.price)
        // The regular price goes to DifferentSizeTextView unchanged. memberPrice is formatted by
        // PriceUtils.getPrice and prefixed with "¥" as plain text.
        differentSizeTextView.setDifferentText(item.price)
        helper.setText(R.id.member_price, "¥" + PriceUtils.getPrice(item.memberPrice))
    }
}
