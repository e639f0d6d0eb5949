/*
 * Binds each searched product to a home-page card with its image, price, member price and name.
 * When the product is marked as pick-up only or pick-up, the name gets an inline label. The label
 * is drawn with spans over fixed character ranges of a built string.
 */
package com.fenrania.efamily.view.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.ProductSearchEntity
import com.fenrania.efamily.utils.PriceUtils
import com.fenrania.efamily.utils.loadCircularImage
import com.fenrania.efamily.view.widget.DifferentSizeTextView

class HomeProductAdapter : BaseQuickAdapter<ProductSearchEntity.DataBean.ResultListBean, BaseViewHolder>(R.layout.item_home_product) {
    override fun convert(helper: BaseViewHolder, item: ProductSearchEntity.DataBean.ResultListBean) {
        loadCircularImage(helper.getView(R.id.iv), item.productImage, 6, 6, 0, 0, mContext)
        // The DifferentSizeTextView gets the raw price and does its own formatting, while the
        // member price is formatted by PriceUtils here and given a ¥ prefix.
        helper.getView<DifferentSizeTextView>(R.id.product_price).setDifferentText(item.price)
        helper.setText(R.id.vip_value, "¥" + PriceUtils.getPrice(item.memberPrice))
        // isPickUp is compared as a string, so only "1" and "2" add a label, and any other value,
        // including null, shows the bare name.
        when (item.isPickUp) {
            "1" -> {
                // The string is a leading space, the three-character label, and two spaces. The
                // white 10dp span covers indexes 1 to 4, which is the label alone. The background
                // covers 0 to 5, so one space of padding sits on each side, and the second space
                // keeps the name apart from the label.
                val sample = " 仅自提  ${item.name}"
                val ss = SpannableString(sample)
                ss.setSpan(ForegroundColorSpan(Color.WHITE), 1, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ss.setSpan(AbsoluteSizeSpan(10, true), 1, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ss.setSpan(BackgroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                helper.setText(R.id.name, ss)
            }
            "2" -> {
                // The label here has two characters, so every range is one shorter: text 1 to 3
                // and background 0 to 4. Changing either label's length means changing its
                // indexes.
                val sample = " 自提  ${item.name}"
                val ss = SpannableString(sample)
                ss.setSpan(ForegroundColorSpan(Color.WHITE), 1, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ss.setSpan(AbsoluteSizeSpan(10, true), 1, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ss.setSpan(BackgroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                helper.setText(R.id.name, ss)
            }
            else -> {
                // Plain text is set here so a recycled view does not keep a styled label from an
                // earlier row.
                helper.setText(R.id.name, item.name)
            }
        }


    }
}
