/*
 * Wraps one item of a multi-type list. The type passed to the constructor is what getItemType
 * reports, and adapters built on the MultiItemEntity interface of BaseRecyclerViewAdapterHelper
 * use that value to choose a view for each item. Besides the type, the item carries five nullable
 * lists (banners, categories, panic items, promotions and products), each read and written as a
 * whole list.
 */
package com.fenrania.efamily.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * describe ：首页实体
 */

public class HomeEntity implements MultiItemEntity {

    /**
     * type has no setter, so an item's view type is fixed once it is constructed; new
     * HomeEntity(2) reports 2 from getItemType for its whole life.
     */
    private int type;
    private List<HomeBannerEntity.DataBean.BannerBean> banner;
    private List<HomeBannerEntity.DataBean.CategoryBean> category;
    private List<HomeExplosiveEntity.DataBean.PaniclistBean> panic;
    private List<HomeExplosiveEntity.DataBean.PromotionproductsBean> promotion;
    private List<ProductSearchEntity.DataBean.ResultListBean> product;

    public HomeEntity(int type) {
        this.type = type;
    }

    public List<HomeBannerEntity.DataBean.BannerBean> getBanner() {
        return banner;
    }

    /**
     * Each setter stores the passed list reference rather than a copy, so later changes to that
     * list show through the getter.
     */
    public void setBanner(List<HomeBannerEntity.DataBean.BannerBean> banner) {
        this.banner = banner;
    }

    public List<HomeBannerEntity.DataBean.CategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<HomeBannerEntity.DataBean.CategoryBean> category) {
        this.category = category;
    }

    public List<HomeExplosiveEntity.DataBean.PaniclistBean> getPanic() {
        return panic;
    }

    public void setPanic(List<HomeExplosiveEntity.DataBean.PaniclistBean> panic) {
        this.panic = panic;
    }

    public List<HomeExplosiveEntity.DataBean.PromotionproductsBean> getPromotion() {
        return promotion;
    }

    public void setPromotion(List<HomeExplosiveEntity.DataBean.PromotionproductsBean> promotion) {
        this.promotion = promotion;
    }

    public List<ProductSearchEntity.DataBean.ResultListBean> getProduct() {
        return product;
    }

    public void setProduct(List<ProductSearchEntity.DataBean.ResultListBean> product) {
        this.product = product;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
