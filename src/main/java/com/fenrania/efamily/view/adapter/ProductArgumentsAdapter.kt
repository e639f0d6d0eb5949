package com.fenrania.efamily.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.ProductAttributeEntity

class ProductArgumentsAdapter : BaseQuickAdapter<ProductAttributeEntity.DataBean, BaseViewHolder>(R.layout.item_arguments) {
    override fun convert(helper: BaseViewHolder, item: ProductAttributeEntity.DataBean) {
        // The key view shows item.value.
        helper.setText(R.id.key, item.value)
        helper.setText(R.id.value, "")
        val key = item.key
        if (!key.isNullOrEmpty()){
            if (key.contains("_")){
                // The value view is filled only when key has exactly one underscore: "color_red"
                // gives "red". Otherwise it stays empty.
                val split = key.split("_")
                if (split.size == 2){
                    helper.setText(R.id.value, split[1])
                }
            }
        }
    }
}
