/*
 * Lists category names and marks the selected one by showing viewSelect.
 */
package com.fenrania.efamily.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.CategoryEntity

class CategoryAdapter : BaseQuickAdapter<CategoryEntity.DataBean, BaseViewHolder>(R.layout.item_category) {

    override fun convert(helper: BaseViewHolder, item: CategoryEntity.DataBean) {
        helper.setText(R.id.tvCategory, item.name)
        // Unselected rows hide the marker with GONE, so it takes no space; selected rows show it.
        if (item.isSelect) {
            helper.setVisible(R.id.viewSelect, true)
        } else {
            helper.setGone(R.id.viewSelect, false)
        }
    }
}
