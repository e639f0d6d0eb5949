/*
 * Binds each red envelope record of a details list into a row: the amount goes through PriceUtils,
 * and the time and claim status line are chosen by the record's state string.
 */
package com.fenrania.efamily.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.RedEnvelopesDetailsEntity
import com.fenrania.efamily.utils.PriceUtils
import com.fenrania.efamily.utils.TimeUtils

class RedEnvelopesDetailsAdapter : BaseQuickAdapter<RedEnvelopesDetailsEntity.DataBean.ResultListBean, BaseViewHolder>(R.layout.item_red_envelopes_details) {

    override fun convert(helper: BaseViewHolder, item: RedEnvelopesDetailsEntity.DataBean.ResultListBean) {
        helper.setText(R.id.tv_price, PriceUtils.getPrice(item.redEnvelopePrice))

        // Only states "2" and "1" set the time and status views, from updateTime and createTime
        // respectively; any other state leaves whatever text a recycled row last showed.
        when (item.state) {
            "2" -> {
                helper.setText(R.id.tv_time, TimeUtils.getTimeFormat(item.updateTime, "yyyy-MM-dd HH:mm:ss"))
                helper.setText(R.id.tv_receive, "已领取-" + item.nickName)
            }
            "1" -> {
                helper.setText(R.id.tv_time, TimeUtils.getTimeFormat(item.createTime, "yyyy-MM-dd HH:mm:ss"))
                helper.setText(R.id.tv_receive, "未领取-" + item.nickName)
            }
        }
    }
}
