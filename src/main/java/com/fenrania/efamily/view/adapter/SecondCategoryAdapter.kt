/*
 * Renders second-level categories as keyword chips, styling each from its isSelect flag.
 */
package com.fenrania.efamily.view.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.CategoryEntity

/**
 * 二级分类
 */

class SecondCategoryAdapter : BaseQuickAdapter<CategoryEntity.DataBean, BaseViewHolder>(R.layout.item_key_word) {

    override fun convert(helper: BaseViewHolder, item: CategoryEntity.DataBean) {
        helper.setText(R.id.tvKeyWord, item.name)
        // Both branches set the background and the text colour, so a recycled chip never keeps the
        // selected look of the item it showed before; a change to isSelect only shows once the
        // owner rebinds the row.
        if (item.isSelect) {
            helper.setBackgroundRes(R.id.tvKeyWord, R.drawable.bg_category_key_word)
            helper.setTextColor(R.id.tvKeyWord, ContextCompat.getColor(mContext, R.color.colorPrimary))
        } else {
            helper.setBackgroundRes(R.id.tvKeyWord, R.drawable.bg_white)
            helper.setTextColor(R.id.tvKeyWord, ContextCompat.getColor(mContext, R.color.black2))
        }
    }
}
