/*
 * Binds each shop review into a row: circular avatar, user name, review text and, when photoAlbum
 * holds anything, its first photo and a photo count. photoAlbum is read as a comma-separated list,
 * and both photo steps split it separately.
 */
package com.fenrania.efamily.view.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.ShopEvaluateEntity
import com.fenrania.efamily.utils.StringUtils
import com.fenrania.efamily.utils.loadCircularImage
import com.fenrania.efamily.utils.loadImage

/**
 * 店铺评价
 */

class ShopEvaluateAdapter : BaseQuickAdapter<ShopEvaluateEntity.DataBean.ResultListBean, BaseViewHolder>(R.layout.item_product_detail_evaluate_layout) {

    override fun convert(helper: BaseViewHolder, item: ShopEvaluateEntity.DataBean.ResultListBean) {
        loadCircularImage(helper.getView<ImageView>(R.id.shop_detail_icon), item.userHeadImg, 0, mContext)
        helper.setText(R.id.shop_detail_nick, item.userName)
        // The photo view is hidden explicitly because rows are recycled; without this a previous
        // review's photo would stay visible on a review with no album.
        if (item.photoAlbum.isNullOrEmpty()) {
            helper.setVisible(R.id.shop_detail_iv, false)
        } else {
            helper.setVisible(R.id.shop_detail_iv, true)
            loadImage(helper.getView<ImageView>(R.id.shop_detail_iv), item.photoAlbum.split(",")[0], mContext)
        }

        if (item.photoAlbum.isNullOrEmpty()) {
            helper.setVisible(R.id.shop_detail_number, false)
        } else {
            helper.setVisible(R.id.shop_detail_number, true)
            // The count is the number of comma pieces, so "a.jpg,b.jpg" shows "2张图"; a trailing
            // comma adds an empty piece, so "a.jpg," shows "2张图" too.
            helper.setText(R.id.shop_detail_number, StringUtils.con(item.photoAlbum.split(",").size.toString(), "张图"))
        }
        helper.setText(R.id.shop_detail_content_tv, item.content)
    }
}
