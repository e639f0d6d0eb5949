/*
 * Shows a product's specification values as tag buttons, highlighting the one at selectedItemIndex
 * and disabling values whose isNotEmpty is false. The index is set at construction and nothing in
 * the class changes it, so the highlight is compared against each holder's layout position on
 * every bind.
 */
package com.fenrania.efamily.view.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.ProductStandardsEntity

/**
 *  UI界面：商品详情-选择规格
 */

class ShopSpecificationAdapter(private var selectedItemIndex: Int) : BaseQuickAdapter<ProductStandardsEntity.DataBean.DatavalusBean, BaseViewHolder>(R.layout.item_add_shop_layout) {

    override fun convert(helper: BaseViewHolder, item: ProductStandardsEntity.DataBean.DatavalusBean) {
        val key = helper.getView<TextView>(R.id.add_shop_tag_tv)
        key.text = item.keyValue
        // The child click listener is registered for every tag, but disabled tags are also made
        // unclickable and disabled below, so they do not respond to taps.
        helper.addOnClickListener(R.id.add_shop_tag_tv)

        if (item.isNotEmpty) {
            key.isClickable = true
            key.isEnabled = true
            // With selectedItemIndex 2, the third row is highlighted; an index of -1 or one past
            // the list's end highlights no row.
            if (helper.layoutPosition == selectedItemIndex) {
                helper.setBackgroundRes(R.id.add_shop_tag_tv, R.drawable.sure_button)
                helper.setTextColor(R.id.add_shop_tag_tv, Color.parseColor("#ffffff"))
            } else {
                helper.setBackgroundRes(R.id.add_shop_tag_tv, R.drawable.add_shop_gray)
                helper.setTextColor(R.id.add_shop_tag_tv, Color.parseColor("#504B4B"))
            }
        } else {
            key.isClickable = false
            key.isEnabled = false
            // Disabled values share the grey background of unselected ones and differ only in
            // their lighter text colour.
            helper.setBackgroundRes(R.id.add_shop_tag_tv, R.drawable.add_shop_gray)
            helper.setTextColor(R.id.add_shop_tag_tv, Color.parseColor("#ADADAD"))
        }
    }
}
