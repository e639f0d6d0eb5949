/*
 * Shows the image slots for a goods item from a list passed at construction. An item whose type is
 * "0" shows a fixed drawable with its delete and preview buttons hidden; any other item loads its
 * pic into the image view.
 */
package com.fenrania.efamily.view.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.BmGoodsDtlEntity
import com.fenrania.efamily.utils.loadImage

class BmGoodsAddImgAdapter (data: List<BmGoodsDtlEntity>) :
    BaseQuickAdapter<BmGoodsDtlEntity, BaseViewHolder>(R.layout.rv_item_bm_goods_add_img, data) {

    override fun convert(helper: BaseViewHolder, item: BmGoodsDtlEntity) {
        if (item.type == "0") {
            helper.setGone(R.id.ivDel, false)
            helper.setGone(R.id.ivPreview, false)
            helper.setImageResource(R.id.ivPic, R.drawable.tjsp_pic)
        } else {
            helper.setGone(R.id.ivDel, true)
            helper.setGone(R.id.ivPreview, true)
            helper.getView<ImageView>(R.id.ivPic).loadImage(item.pic, mContext)
        }
        // All three views report taps through the adapter's item-child click listener, so the
        // owner tells them apart by view id; GONE buttons cannot be tapped.
        helper.addOnClickListener(R.id.ivPic)
            .addOnClickListener(R.id.ivDel)
            .addOnClickListener(R.id.ivPreview)
    }
}
