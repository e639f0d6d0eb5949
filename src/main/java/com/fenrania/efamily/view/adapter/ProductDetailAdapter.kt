/*
 * Binds CommodityDetailEntity blocks, loading each image with Glide from the adapter's context.
 */
package com.fenrania.efamily.view.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.CommodityDetailEntity

/**
 * One detail block per entity: an image and the caption from item.text.
 */
class ProductDetailAdapter : BaseQuickAdapter<CommodityDetailEntity, BaseViewHolder>(R.layout.item_product_detail_detail) {
    override fun convert(helper: BaseViewHolder, item: CommodityDetailEntity) {
        // Glide's into on the same ImageView replaces any earlier request, so a recycled row
        // doesn't receive the previous block's image.
        Glide.with(mContext).load(item.image).into(helper.getView<ImageView>(R.id.details_image_iv))
        helper.setText(R.id.title, item.text)
    }
}
