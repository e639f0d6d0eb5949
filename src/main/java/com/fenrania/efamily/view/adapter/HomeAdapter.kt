/*
 * Builds the home feed as a multi-type list, where each HomeEntity's view type, 0 to 5, selects a
 * section layout. Type 0 drives a rotating banner, and type 2 binds nothing. Types 1, 3, 4 and 5
 * each place a fresh child adapter into rv_home_type_category with a non-scrolling layout manager,
 * leaving scrolling to the outer list. Panic and product taps open ProductDetailsActivity with an
 * id, while category taps go as a position to the CategoryClickListener given through setListener.
 */
package com.fenrania.efamily.view.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrania.efamily.R
import com.fenrania.efamily.entity.HomeEntity
import com.fenrania.efamily.utils.BannerImageLoader
import com.fenrania.efamily.utils.GridSpacingItemDecoration
import com.fenrania.efamily.utils.SpaceItemDecoration
import com.fenrania.efamily.view.activity.product.ProductDetailsActivity
import com.youth.banner.Banner
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

/**
 * Passing null starts the adapter with an empty data list.
 */
class HomeAdapter : BaseMultiItemQuickAdapter<HomeEntity, BaseViewHolder>(null) {
    /**
     * Unset until setListener is called; category taps before then are dropped by the safe call.
     */
    private var mListener:CategoryClickListener? = null
    /**
     * These type numbers must match the types the HomeEntity items report and the branches in
     * convert.
     */
    init {
        addItemType(0, R.layout.item_home_banner)
        addItemType(1, R.layout.item_home_type_category)
        addItemType(2, R.layout.item_home_red_packet)
        addItemType(3, R.layout.item_home_type_panic)
        addItemType(4, R.layout.item_home_type_promotion)
        addItemType(5, R.layout.item_home_type_product)
    }
    fun setListener(listener: CategoryClickListener){
        this.mListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: HomeEntity) {
        when (helper.itemViewType) {
            0 -> {
                val banner = helper.getView<Banner>(R.id.home_banner)
                // Only each banner entry's adImage is passed on, and BannerImageLoader turns these
                // into images. The delay, loader, images and start all run again on every bind.
                val data = ArrayList<Any?>()
                item.banner.forEach {
                    data.add(it.adImage)
                }
                banner.setDelayTime(5000)
                banner.setImageLoader(BannerImageLoader())
                banner.setImages(data)
                banner.start()
            }
            1 -> {
                convertCategory(item, helper)
            }
            // Type 2 binds no data, so its layout shows exactly as inflated.
            2 -> {
            }
            3 -> {
                convertExplosive(item, helper)
            }
            4 -> {
                convertPromotion(item, helper)
            }
            5 -> {
                convertProduct(item, helper)
            }
        }
    }

    /**
     * Panic rows send both child-view clicks and whole-row clicks to the same details screen. Each
     * reads productId from the child adapter's current data at the clicked position.
     */
    private fun convertExplosive(item: HomeEntity, helper: BaseViewHolder) {
        val homePanicAdapter = HomePanicAdapter()
        val panicRecyclerView = helper.getView<RecyclerView>(R.id.rv_home_type_category)
        panicRecyclerView.adapter = homePanicAdapter
        panicRecyclerView.layoutManager = object : LinearLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean = false
        }
        homePanicAdapter.setNewData(item.panic)
        homePanicAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = homePanicAdapter.data[position]
            mContext.startActivity<ProductDetailsActivity>("id" to item.productId)
        }
        homePanicAdapter.setOnItemClickListener { adapter, view, position ->
            val item = homePanicAdapter.data[position]
            mContext.startActivity<ProductDetailsActivity>("id" to item.productId)
        }
    }

    /**
     * Products fill a two-column grid, with 10dp passed for both spacing arguments of
     * GridSpacingItemDecoration.
     */
    private fun convertProduct(item: HomeEntity, helper: BaseViewHolder) {
        val homeProductAdapter = HomeProductAdapter()
        val productRecyclerView = helper.getView<RecyclerView>(R.id.rv_home_type_category)
        productRecyclerView.adapter = homeProductAdapter
        productRecyclerView.layoutManager = object : GridLayoutManager(mContext, 2) {
            override fun canScrollVertically(): Boolean = false
        }
        if (productRecyclerView.itemDecorationCount == 0) {
            val margin = mContext.dip(10f)
            val decorationMargin = mContext.dip(10f)
            productRecyclerView.addItemDecoration(GridSpacingItemDecoration(2, margin, decorationMargin, false))
        }
        homeProductAdapter.setNewData(item.product)
        homeProductAdapter.setOnItemClickListener { adapter, view, position ->
            val item = homeProductAdapter.data[position]
            mContext.startActivity<ProductDetailsActivity>("id" to item.id)
        }
    }

    /**
     * Promotions get a SpaceItemDecoration built from 0 and 15dp, and no click listener is set
     * here.
     */
    private fun convertPromotion(item: HomeEntity, helper: BaseViewHolder) {
        val homePromotionAdapter = HomePromotionAdapter()
        val promotionRecyclerView = helper.getView<RecyclerView>(R.id.rv_home_type_category)
        promotionRecyclerView.adapter = homePromotionAdapter
        promotionRecyclerView.layoutManager = object : LinearLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean = false
        }
        if (promotionRecyclerView.itemDecorationCount == 0) {
            val margin = mContext.dip(15)
            promotionRecyclerView.addItemDecoration(SpaceItemDecoration(0, margin))
        }
        homePromotionAdapter.setNewData(item.promotion)
    }

    /**
     * Categories fill a four-column grid with 8dp and 10dp spacing. A tap forwards only the index
     * within item.category, not the category itself.
     */
    private fun convertCategory(item: HomeEntity, helper: BaseViewHolder) {
        val homeCategoryAdapter = HomeCategoryAdapter()
        val categoryRecyclerView = helper.getView<RecyclerView>(R.id.rv_home_type_category)
        categoryRecyclerView.adapter = homeCategoryAdapter
        categoryRecyclerView.layoutManager = object : GridLayoutManager(mContext, 4) {
            override fun canScrollVertically(): Boolean = false
        }
        // Decorations survive on recycled views while the adapter and layout manager are replaced
        // on each bind, so this count check keeps spacing from piling up.
        if (categoryRecyclerView.itemDecorationCount == 0) {
            val margin = mContext.dip(8f)
            val marginHorizontal = mContext.dip(10f)
            categoryRecyclerView.addItemDecoration(GridSpacingItemDecoration(4, margin, marginHorizontal, false))
        }
        homeCategoryAdapter.setNewData(item.category)
        homeCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            mListener?.choosePosition(position)
        }
    }
    /**
     * Callback for category grid taps. choosePosition receives the tapped index within that
     * section's category list.
     */
    interface CategoryClickListener{
        fun choosePosition(position: Int)
    }
}
