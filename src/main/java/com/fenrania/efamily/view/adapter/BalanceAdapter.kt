/*
 * Renders balance history rows: a 1-based sequence number, the amount prefixed with ¥ as formatted
 * by PriceUtils.getPrice, and a label and icon picked from the incomeType code.
 */
package com.fenrania.efamily.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.BalanceEntity
import com.fenrania.efamily.utils.PriceUtils

class BalanceAdapter : BaseQuickAdapter<BalanceEntity.DataBean.ResultListBean, BaseViewHolder>(R.layout.item_balance) {

    override fun convert(helper: BaseViewHolder, item: BalanceEntity.DataBean.ResultListBean) {
        // layoutPosition is 0-based, so the first row shows 1.
        helper.setText(R.id.position, (helper.layoutPosition + 1).toString())
        helper.setText(R.id.money, "¥" + PriceUtils.getPrice(item.incomePrice))
        // incomeType is matched as a string, and codes "3", "5" and "6" share one label and icon.
        // Any other code sets neither, so a recycled view keeps the label and icon it last showed.
        when (item.incomeType) {
            "4" -> {
                helper.setText(R.id.type, "跑腿费")
                helper.setImageResource(R.id.icon, R.drawable.balance_icon_rrands)
            }
            "1" -> {
                helper.setText(R.id.type, "红包")
                helper.setImageResource(R.id.icon, R.drawable.balance_icon_red)
            }
            "2" -> {
                helper.setText(R.id.type, "分润")
                helper.setImageResource(R.id.icon, R.drawable.balance_icon_profit)
            }
            "3" -> {
                helper.setText(R.id.type, "提成")
                helper.setImageResource(R.id.icon, R.drawable.balance_icon_royalty)
            }
            "5" -> {
                helper.setText(R.id.type, "提成")
                helper.setImageResource(R.id.icon, R.drawable.balance_icon_royalty)
            }
            "6" -> {
                helper.setText(R.id.type, "提成")
                helper.setImageResource(R.id.icon, R.drawable.balance_icon_royalty)
            }
            "8" -> {
                helper.setText(R.id.type, "提现")
                helper.setImageResource(R.id.icon, R.drawable.balance_icon_postal)
            }
            "7" -> {
                helper.setText(R.id.type, "支付")
                helper.setImageResource(R.id.icon, R.drawable.balance_icon_pay)
            }
        }

    }

}
