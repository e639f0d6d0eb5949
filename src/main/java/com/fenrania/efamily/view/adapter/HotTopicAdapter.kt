/*
 * Binds each product on a hot-topic page: cover image, name, intro, current price, and a
 * struck-through market price. A buy button is labelled and coloured by whether any stock is left.
 */
package com.fenrania.efamily.view.adapter

import android.text.TextPaint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.PromotionDetailEntity
import com.fenrania.efamily.utils.PriceUtils
import com.fenrania.efamily.utils.StringUtils
import com.fenrania.efamily.utils.loadImage

class HotTopicAdapter:BaseQuickAdapter<PromotionDetailEntity.DataBean.ResultListBean, BaseViewHolder>(R.layout.item_hot_topic_layout) {
    override fun convert(helper: BaseViewHolder, item: PromotionDetailEntity.DataBean.ResultListBean) {
        val topicCover = helper.getView<ImageView>(R.id.topic_iv)
        loadImage(topicCover, item.productImage,mContext)
        // A null intro becomes an empty string. The market price is visible only when it is
        // non-zero. A totalNum of exactly 0 gives the sold-out text and grey background. The
        // button is registered for child clicks whether or not stock is left.
        helper.setText(R.id.title, item.productName)
                .setText(R.id.content, item.productIntro?:"")
                .setText(R.id.product_price, StringUtils.con("¥",PriceUtils.getPrice(item.price)))
                .setText(R.id.old_price,StringUtils.con("¥",PriceUtils.getPrice(item.marketPrice)))
                .setGone(R.id.old_price,item.marketPrice!=0L)
                .setText(R.id.confirm_buy,if (item.totalNum==0) "售馨" else "立即购买")
                .setBackgroundRes(R.id.confirm_buy,if (item.totalNum==0)R.drawable.gray_round_bg else R.drawable.sure_button)
                .addOnClickListener(R.id.confirm_buy)
        // Assigning flags replaces every flag on the paint with strike-through and anti-alias, and
        // this runs again on each bind.
        helper.getView<TextView>(R.id.old_price).paint.flags=TextPaint.STRIKE_THRU_TEXT_FLAG or TextPaint.ANTI_ALIAS_FLAG
    }
}
