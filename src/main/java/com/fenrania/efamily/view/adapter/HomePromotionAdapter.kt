/*
 * Binds each promotion block: a banner image above a horizontal list of that promotion's products.
 * Each bind gives the nested RecyclerView a fresh HomePromotionProductAdapter and layout manager.
 * Tapping a product opens ProductDetailsActivity with that product's id. Tapping the banner opens
 * HotTopicActivity with the promotion id.
 */
package com.fenrania.efamily.view.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.HomeExplosiveEntity
import com.fenrania.efamily.utils.SpaceItemDecoration
import com.fenrania.efamily.utils.loadImage
import com.fenrania.efamily.view.activity.product.HotTopicActivity
import com.fenrania.efamily.view.activity.product.ProductDetailsActivity
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

class HomePromotionAdapter:BaseQuickAdapter<HomeExplosiveEntity.DataBean.PromotionproductsBean, BaseViewHolder>(R.layout.item_home_promotion){
    override fun convert(helper: BaseViewHolder, item: HomeExplosiveEntity.DataBean.PromotionproductsBean) {
        loadImage(helper.getView(R.id.iv),item.advertiseImgDetail,mContext)
        // A new inner adapter is created on every bind, so a recycled row never shows another
        // promotion's products.
        val promotionProductAdapter =HomePromotionProductAdapter()
        helper.getView<RecyclerView>(R.id.prochoice_product).apply {
            adapter=promotionProductAdapter
            layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
            // The RecyclerView survives recycling with its decorations still attached, so the 15dp
            // spacing is added only the first time. Without the check, each rebind would stack
            // another gap.
            if (itemDecorationCount==0){
                addItemDecoration(SpaceItemDecoration(mContext.dip(15),0))
            }
        }
        promotionProductAdapter.setNewData(item.products)
        // The listener reads productId from the inner adapter's data at tap time, with position
        // counted within this promotion's list.
        promotionProductAdapter.setOnItemClickListener { adapter, view, position ->
            mContext.startActivity<ProductDetailsActivity>("id" to promotionProductAdapter.data[position].productId)
        }
        // The banner listener is set again on every bind, so it always holds the promotion that is
        // shown now.
        helper.getView<ImageView>(R.id.iv).setOnClickListener {
            mContext.startActivity<HotTopicActivity>("id" to item.promotionId)
        }
    }
}
