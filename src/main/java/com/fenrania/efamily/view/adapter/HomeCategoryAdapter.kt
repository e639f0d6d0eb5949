/*
 * Binds each home-page category to one grid cell, writing its name into the text view and loading
 * its image URL into the image view through the shared loadImage helper.
 */
package com.fenrania.efamily.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.HomeBannerEntity
import com.fenrania.efamily.utils.loadImage

class HomeCategoryAdapter:BaseQuickAdapter<HomeBannerEntity.DataBean.CategoryBean, BaseViewHolder>(R.layout.item_home_category) {

    override fun convert(helper: BaseViewHolder, item: HomeBannerEntity.DataBean.CategoryBean) {
        helper.setText(R.id.name, item.name)
        loadImage(helper.getView(R.id.iv),item.imageUrl,mContext)
    }
}
