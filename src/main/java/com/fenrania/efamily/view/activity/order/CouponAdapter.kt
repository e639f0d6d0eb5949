/*
 * Binds coupon rows to a list. Each row's colours and stamp follow the coupon's state: "-1"
 * usable, "-2" expired, "1" used. Its label and amount follow the coupon type: "1" spend-threshold
 * reduction, "2" percentage discount, "3" flat reduction. setPrice stores an order amount. Once it
 * is set, the "use" button shows only on usable coupons that apply to that amount. Taps on that
 * button go to the adapter's child-click listener.
 */
package com.fenrania.efamily.view.activity.order

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.CouponEntity
import com.fenrania.efamily.utils.PriceUtils
import com.fenrania.efamily.utils.TimeUtils
import com.fenrania.efamily.view.widget.DifferentSizeTextView

class CouponAdapter : BaseQuickAdapter<CouponEntity.DataBean.ResultListBean, BaseViewHolder>(R.layout.item_coupon) {

    /**
     * -1 means no order amount was given, and then no row shows the use button.
     */
    private var price: Long = -1

    /**
     * A null argument keeps the previous value. A non-numeric string makes toLong throw
     * NumberFormatException.
     */
    fun setPrice(price: String?) {
        price?.let {
            this.price = it.toLong()
        }
    }

    override fun convert(helper: BaseViewHolder, item: CouponEntity.DataBean.ResultListBean) {
        helper.setText(R.id.sub_title, item.title)
        // A state other than these three leaves the stamp, backgrounds and colour as a recycled
        // row last set them.
        when (item.state) {
            "-1" -> {//可用
                helper.setGone(R.id.state_iv, false)
                helper.setBackgroundRes(R.id.layout, R.drawable.coupon_background_1)
                helper.setBackgroundRes(R.id.type, R.drawable.red_background)
                helper.setTextColor(R.id.sub_title, ContextCompat.getColor(mContext, R.color.title_color))
            }
            "-2" -> {//已过期
                helper.setGone(R.id.state_iv, true)
                helper.setImageResource(R.id.state_iv, R.drawable.coupon_ygq)
                helper.setBackgroundRes(R.id.layout, R.drawable.coupon_background_2)
                helper.setBackgroundRes(R.id.type, R.drawable.gray_background)
                helper.setTextColor(R.id.sub_title, ContextCompat.getColor(mContext, R.color.gray3))
            }
            "1" -> {//已使用
                helper.setGone(R.id.state_iv, true)
                helper.setImageResource(R.id.state_iv, R.drawable.coupon_ysy)
                helper.setBackgroundRes(R.id.layout, R.drawable.coupon_background_2)
                helper.setBackgroundRes(R.id.type, R.drawable.gray_background)
                helper.setTextColor(R.id.sub_title, ContextCompat.getColor(mContext, R.color.gray3))
            }
        }

        // The left text holds the currency sign (empty for discounts), and the right text holds
        // the amount or discount.
        val priceView = helper.getView<DifferentSizeTextView>(R.id.price)
        when (item.couponsType) {
            "1" -> {
                helper.setText(R.id.type, "满减券")
                // For type "1", couponsTypeCode is the spend threshold, shown through the same
                // price formatting as couponsPrice.
                helper.setText(R.id.type_price, "满${PriceUtils.getPrice(item.couponsTypeCode)}可用")
                helper.setGone(R.id.type_price, true)
                priceView.setLeftText("¥")
                priceView.setRightText(PriceUtils.getPrice(item.couponsPrice))
            }
            "2" -> {
                helper.setText(R.id.type, "折扣券")
                helper.setGone(R.id.type_price, false)
                priceView.setLeftText("")
                priceView.setRightText("${item.zhekou}折")
            }
            "3" -> {
                helper.setText(R.id.type, "立减券")
                helper.setGone(R.id.type_price, false)
                priceView.setLeftText("¥")
                priceView.setRightText(PriceUtils.getPrice(item.couponsPrice))
            }
        }

        helper.setText(R.id.time, "有效期至  ${TimeUtils.getTimeFormat(item.endTime, "yyyy-MM-dd")}")

        // The button shows only when the coupon is usable, an order amount is set, and the coupon
        // applies to that amount.
        if (item.state == "-1") {
            if (price != -1L) {
                if (item.couponsType == "1") {
                    // The comparison is strict. With a threshold of 5000, a price of 5000 hides
                    // the button and 5001 shows it. Types "2" and "3" have no threshold.
                    if (item.couponsTypeCode < price) {
                        helper.setGone(R.id.use, true)
                    } else {
                        helper.setGone(R.id.use, false)
                    }
                } else {
                    helper.setGone(R.id.use, true)
                }
            } else {
                helper.setGone(R.id.use, false)
            }
        } else {
            helper.setGone(R.id.use, false)
        }
        // The listener is registered on every row, including rows where the button is hidden.
        helper.addOnClickListener(R.id.use)
    }
}
