/*
 * Binds each logistics tracking entry's text and time into one row. The row at layout position 0
 * gets one text color and the round_red_bg dot, and every other row gets a second color and
 * round_bg.
 */
package com.fenrania.efamily.view.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.LogisticsDataEntity

/**
 * 物流信息
 */
class CheckAdapter : BaseQuickAdapter<LogisticsDataEntity.DataBean, BaseViewHolder>(R.layout.item_check_layout) {

    /**
     * Both branches style the same three views. Without the else branch, a holder recycled from
     * position 0 into a later slot would keep the first-row colors and dot.
     */
    override fun convert(helper: BaseViewHolder, item: LogisticsDataEntity.DataBean) {
        // the latest entry is highlighted
        if (helper.layoutPosition == 0) {
            helper.setTextColor(R.id.check_context_tv, Color.parseColor("#C50032"))
                    .setTextColor(R.id.check_time_tv, Color.parseColor("#C50032"))
            helper.setBackgroundRes(R.id.round_iv, R.drawable.round_red_bg)
        } else {
            helper.setTextColor(R.id.check_context_tv, Color.parseColor("#B3B2B2"))
                    .setTextColor(R.id.check_time_tv, Color.parseColor("#B3B2B2"))
            helper.setBackgroundRes(R.id.round_iv, R.drawable.round_bg)
        }
        helper.setText(R.id.check_context_tv, item.context)
                .setText(R.id.check_time_tv, item.time)
    }
}
