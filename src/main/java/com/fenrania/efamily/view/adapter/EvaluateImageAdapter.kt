/*
 * Shows each image URL string of a review as one thumbnail, loaded with the adapter's context.
 * EvaluateListAdapter uses it as the photo grid adapter inside each review row.
 */
package com.fenrania.efamily.view.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.utils.loadImage

class EvaluateImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_evaluate_image_layout) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val iv: ImageView = helper.getView(R.id.evaluate_iv)
        loadImage(iv, item, mContext)
    }
}
