package com.fenrania.efamily.view.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.BmGoodsDtlEntity
import com.fenrania.efamily.entity.OrderDetailsEntity
import com.fenrania.efamily.utils.loadImage
import com.fenrania.efamily.view.widget.StarBar

/**
 * One evaluation row per product of an order: the rating and the text are written straight into
 * the product's rank and content, and the picture grid edits its pictureEntity list, whose last
 * entry is the type "0" add button while fewer than five pictures are chosen.
 */
class RemainAdapter : BaseQuickAdapter<OrderDetailsEntity.DataBean.ProductsBean, BaseViewHolder>(R.layout.item_remain_evaluated) {

    private var listener: OnClick? = null

    fun setListener(listener: OnClick) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, item: OrderDetailsEntity.DataBean.ProductsBean) {
        loadImage(helper.getView<ImageView>(R.id.remain_product_iv), item.productImage, mContext)
        helper.setText(R.id.remain_product_name, item.productName)

        val starBar = helper.getView<StarBar>(R.id.remain_star)
        starBar.setStarMark(item.rank)
        starBar.setOnStarChangeListener { item.rank = it }

        // A recycled row still carries the watcher of the product it showed before; it is removed
        // so that typing here cannot write into that product.
        val contentEt = helper.getView<EditText>(R.id.remain_content_et)
        (contentEt.tag as? TextWatcher)?.let { contentEt.removeTextChangedListener(it) }
        contentEt.setText(item.content)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                item.content = s.toString()
            }
        }
        contentEt.addTextChangedListener(watcher)
        contentEt.tag = watcher

        // The grid adapter shares the product's list, so the activity's changes to pictureEntity
        // show after notifyDataSetChanged on this grid.
        val pictures = item.pictureEntity
        val commentRv = helper.getView<RecyclerView>(R.id.comment_rv)
        commentRv.layoutManager = GridLayoutManager(mContext, 5)
        val pictureAdapter = BmGoodsAddImgAdapter(pictures)
        commentRv.adapter = pictureAdapter
        pictureAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivDel -> {
                    pictures.removeAt(position)
                    // A full grid has no add button; once a picture is removed it comes back.
                    if (pictures[pictures.size - 1].type != "0") {
                        pictures.add(BmGoodsDtlEntity(0, "", "0"))
                    }
                    pictureAdapter.notifyDataSetChanged()
                }
                R.id.ivPic -> {
                    if (pictures[position].type == "0") {
                        listener?.add(helper.adapterPosition)
                    } else {
                        listener?.preview(helper.adapterPosition, position)
                    }
                }
                R.id.ivPreview -> listener?.preview(helper.adapterPosition, position)
            }
        }
    }

    interface OnClick {
        /**
         * A picture was tapped: position is the product's row, selectedPosition the picture.
         */
        fun preview(position: Int, selectedPosition: Int)

        /**
         * The add button of the product's row at position was tapped.
         */
        fun add(position: Int)
    }
}
