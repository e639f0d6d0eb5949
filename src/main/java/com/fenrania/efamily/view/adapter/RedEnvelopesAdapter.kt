/*
 * Binds one red envelope record: avatar from headImage, nickName and the amount.
 */
package com.fenrania.efamily.view.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.AllRedEnvelopesEntity
import com.fenrania.efamily.utils.PriceUtils
import com.fenrania.efamily.utils.loadCircularImage

class RedEnvelopesAdapter : BaseQuickAdapter<AllRedEnvelopesEntity.DataBean.ResultListBean, BaseViewHolder>(R.layout.item_red_envelpoes) {
    override fun convert(helper: BaseViewHolder, item: AllRedEnvelopesEntity.DataBean.ResultListBean) {
        val headImageView = helper.getView<ImageView>(R.id.iv)
        // The rounding argument here is 0, not the 6 used by the product adapters.
        loadCircularImage(headImageView, item.headImage, 0, mContext)
        helper.setText(R.id.name, item.nickName)
        // The amount is shown without the "¥" prefix that the product adapters add before
        // PriceUtils.getPrice output.
        helper.setText(R.id.price, PriceUtils.getPrice(item.redEnvelopePrice))
    }
}
