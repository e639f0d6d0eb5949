/*
 * Lists area names and marks one row, the one chosen through the position property, with a
 * distinct text color. Each write to position redraws the whole list.
 */
package com.fenrania.efamily.view.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.AreaEntity

class CityAdapter : BaseQuickAdapter<AreaEntity.DataBean, BaseViewHolder>(R.layout.item_city) {

    override fun convert(helper: BaseViewHolder, item: AreaEntity.DataBean) {
        helper.setText(R.id.city, item.name)
        if (helper.layoutPosition == position) {
            helper.setTextColor(R.id.city, Color.parseColor("#C6212D"))
        } else {
            helper.setTextColor(R.id.city, Color.parseColor("#3F3939"))
        }
    }

    /**
     * The value -1 matches no layout position, so no row is marked until a caller assigns one.
     */
    var position: Int = -1
        set(position) {
            field = position
            notifyDataSetChanged()
        }
}
