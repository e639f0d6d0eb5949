/*
 * Loads each string of the list, used as an image source, into the single image view of a refund
 * image row through loadImage.
 */
package com.fenrania.efamily.view.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.utils.loadImage

/**
 *  UI界面：退款图片
 */

class RefundImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image_layout) {

    override fun convert(helper: BaseViewHolder, item: String) {
        loadImage(helper.getView<ImageView>(R.id.image_iv), item, mContext)
    }
}
