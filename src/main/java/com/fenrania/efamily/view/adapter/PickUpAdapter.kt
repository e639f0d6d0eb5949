/*
 * Binds one pickup point row: name, cityArea joined straight to address with no separator, phone,
 * workTime and a distance label.
 */
package com.fenrania.efamily.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.PickUpEntity

class PickUpAdapter : BaseQuickAdapter<PickUpEntity.DataBean, BaseViewHolder>(R.layout.item_pick_up) {
    override fun convert(helper: BaseViewHolder, item: PickUpEntity.DataBean) {
        helper.setText(R.id.name, item.name)
        helper.setText(R.id.product_content, item.cityArea + item.address)
        helper.setText(R.id.phone, item.phone)
        helper.setText(R.id.time, item.workTime)
        // Above 1 the raw value gets "km". Otherwise it is scaled by 1000 and truncated, so 0.3456
        // shows "345m" and exactly 1 shows "1000m".
        if (item.distance > 1) {
            helper.setText(R.id.distance, "${item.distance}km")
        } else {
            helper.setText(R.id.distance, "${(item.distance * 1000).toInt()}m")
        }
    }
}
