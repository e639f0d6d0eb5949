/*
 * Binds one product card: image rounded with 6 through loadCircularImage, a price through
 * DifferentSizeTextView, a "¥" member price, and a name that may carry a highlighted tag. When
 * isPickUp is "2" or "1", its own tag text is prepended to the name and styled with spans. Any
 * other value, including null, shows the bare name. The span offsets are hard-coded to each
 * prefix's length, so editing either tag string means recounting them.
 */
package com.fenrania.efamily.view.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.ProductLikeEntity
import com.fenrania.efamily.utils.PriceUtils
import com.fenrania.efamily.utils.loadCircularImage
import com.fenrania.efamily.view.widget.DifferentSizeTextView

class ProductLikeAdapter : BaseQuickAdapter<ProductLikeEntity.DataBean, BaseViewHolder>(R.layout.item_home_product) {
    override fun convert(helper: BaseViewHolder, item: ProductLikeEntity.DataBean) {
        val productIv = helper.getView<ImageView>(R.id.iv)
        loadCircularImage(productIv, item.productImage,6 ,mContext)
        val differentSizeTextView = helper.getView<DifferentSizeTextView>(R.id.price)
        differentSizeTextView.setDifferentText(item.price)
        helper.setText(R.id.member_price, "¥" + PriceUtils.getPrice(item.memberPrice))
        when (item.isPickUp) {
            "2" -> {
                // In " 自提  name", index 0 is a space, 1–2 are the tag characters and 3–4 are
                // spaces. White 10dp text covers [1,3), and the colorPrimary background covers
                // [0,4), padding the tag with one space on each side.
                val isPickUpText = " 自提  ${item.name}"
                val spannableString = SpannableString(isPickUpText)
                //设置前景色
                spannableString.setSpan(ForegroundColorSpan(Color.WHITE),
                        1, 3,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(AbsoluteSizeSpan(10,true),
                        1, 3,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(BackgroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary)),
                        0,4,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                helper.setText(R.id.name, spannableString)
            }
            "1" -> {
                // This uses the same layout with a three-character tag: white 10dp text on [1,4)
                // and the background on [0,5).
                val isPickUpText = " 仅自提  ${item.name}"
                val spannableString = SpannableString(isPickUpText)
                //设置前景色
                spannableString.setSpan(ForegroundColorSpan(Color.WHITE),
                        1, 4,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(AbsoluteSizeSpan(10,true),
                        1, 4,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(BackgroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary)),
                        0,5,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                helper.setText(R.id.name, spannableString)
            }
            else -> helper.setText(R.id.name, item.name)
        }
    }
}
