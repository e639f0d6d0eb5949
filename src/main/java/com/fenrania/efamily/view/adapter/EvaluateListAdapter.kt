/*
 * Renders each product review with its star rank, user name, date, text and circular avatar. Its
 * photos appear in a three-column grid through a nested EvaluateImageAdapter. Tapping a photo
 * opens the Album gallery on that review's photo list, starting at the tapped one.
 */
package com.fenrania.efamily.view.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.ProductEvaluateEntity
import com.fenrania.efamily.utils.GridSpacingItemDecoration
import com.fenrania.efamily.utils.loadCircularImage
import com.fenrania.efamily.utils.TimeUtils
import com.fenrania.efamily.view.widget.StarBar
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.api.widget.Widget
import org.jetbrains.anko.dip

class EvaluateListAdapter : BaseQuickAdapter<ProductEvaluateEntity.DataBean.ResultListBean, BaseViewHolder>(R.layout.item_evaluate_list_layout) {

    override fun convert(helper: BaseViewHolder, item: ProductEvaluateEntity.DataBean.ResultListBean) {
        val ratingBar = helper.getView<StarBar>(R.id.evaluate_star)
        val recyclerView = helper.getView<RecyclerView>(R.id.evaluate_image_rv)
        ratingBar.setStarMark(item.rank)
        helper.setText(R.id.evaluate_nick, item.userName)
                .setText(R.id.evaluate_date, TimeUtils.getTimeFormat(item.createTime, "yyyy-MM-dd"))
                .setText(R.id.evaluate_content, item.content)
        val iv: ImageView = helper.getView(R.id.evaluate_head_icon)
        loadCircularImage(iv, item.userHeadImg, 0, mContext)
        val adapter = EvaluateImageAdapter()
        // imageList is created per bind and shared by the grid adapter and the click listener, so
        // the gallery gets exactly this review's URLs.
        val imageList = ArrayList<String>()
        imageList.clear()
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        // Holders are recycled, so the spacing decoration is added only when none exists.
        // Otherwise each rebind would stack another 10dp gap.
        if (recyclerView.itemDecorationCount == 0){
            val margin = mContext.dip(10)
            recyclerView.addItemDecoration(GridSpacingItemDecoration(3, margin, false))
        }
        // photoAlbum holds comma-separated URLs, so "a,b" gives two images. When it is null or
        // empty, the fresh adapter keeps no data and the grid stays empty.
        item.photoAlbum?.let {
            if (it.isNotEmpty()) {
                imageList.addAll(it.split(","))
                adapter.setNewData(imageList)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            previewImage(position, imageList)
        }
    }

    /**
     * Copies the URLs into a new list before handing them to Album, so the gallery's checked list
     * is a separate object from imageList.
     */
    private fun previewImage(position: Int, imageList: ArrayList<String>) {
        val list = ArrayList<String>()
        imageList.forEach {
            list.add(it)
        }
        Album.gallery(mContext)
                .checkedList(list)
                .currentPosition(position)
                .widget(Widget.newDarkBuilder(mContext)
                        .title("查看图片")
                        .toolBarColor(ContextCompat.getColor(mContext, R.color.albumColorPrimaryBlack))
                        .build())
                .start()
    }
}
