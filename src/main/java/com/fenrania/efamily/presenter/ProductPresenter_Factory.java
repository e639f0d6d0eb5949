/*
 * Builds ProductPresenter objects for Dagger from seventeen interactor providers. create() stores
 * the providers in a new factory, and every get() goes through the static provideInstance. That
 * method constructs a presenter with its no-argument constructor, then hands one value from each
 * provider to the matching static method of ProductPresenter_MembersInjector. The providers are
 * the only state and are fixed after construction, so a factory can be reused for any number of
 * presenters. newProductPresenter() returns a presenter that has been given none of those values.
 */
package com.fenrania.efamily.presenter;

import com.fenrania.efamily.domain.interactor.CategoryData;
import com.fenrania.efamily.domain.interactor.CollectData;
import com.fenrania.efamily.domain.interactor.HomeBannerData;
import com.fenrania.efamily.domain.interactor.HomeExplosiveData;
import com.fenrania.efamily.domain.interactor.KeywordData;
import com.fenrania.efamily.domain.interactor.PickUpData;
import com.fenrania.efamily.domain.interactor.ProductAttributeData;
import com.fenrania.efamily.domain.interactor.ProductData;
import com.fenrania.efamily.domain.interactor.ProductDetailData;
import com.fenrania.efamily.domain.interactor.ProductEvaluateData;
import com.fenrania.efamily.domain.interactor.ProductLikeData;
import com.fenrania.efamily.domain.interactor.ProductStandardsData;
import com.fenrania.efamily.domain.interactor.ProductStandardsPriceData;
import com.fenrania.efamily.domain.interactor.PromotionDetailData;
import com.fenrania.efamily.domain.interactor.ShareMsgData;
import com.fenrania.efamily.domain.interactor.ShareProductData;
import com.fenrania.efamily.domain.interactor.ShopEvaluateData;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Being a Factory, and so a javax.inject.Provider, this object can be handed to other factories as
 * their source of ProductPresenter values.
 */
public final class ProductPresenter_Factory implements Factory<ProductPresenter> {
  /**
   * Seventeen final provider fields, one for each value provideInstance passes on. Their
   * declaration order is the order of every parameter list and of the injection sequence.
   */
  private final Provider<ProductData> mProductDataProvider;

  private final Provider<ProductLikeData> mProductLikeDataProvider;

  private final Provider<HomeBannerData> mHomeBannerDataProvider;

  private final Provider<HomeExplosiveData> mHomeExplosiveDataProvider;

  private final Provider<KeywordData> mKeywordDataProvider;

  private final Provider<CollectData> mCollectDataProvider;

  private final Provider<ProductDetailData> mProductDetailDataProvider;

  private final Provider<ShopEvaluateData> mShopEvaluateDataProvider;

  private final Provider<ProductStandardsData> mProductStandardsDataProvider;

  /**
   * Sits between the standards and attribute providers in every parameter list. All the generic
   * types differ, so moving this argument out of place is a compile error rather than a silent
   * mix-up.
   */
  private final Provider<ProductStandardsPriceData> mProductStandardsPriceDataProvider;

  private final Provider<ProductAttributeData> mProductAttributeDataProvider;

  private final Provider<PickUpData> mPickUpDataProvider;

  private final Provider<ProductEvaluateData> mProductEvaluateDataProvider;

  private final Provider<ShareMsgData> mShareMsgDataProvider;

  private final Provider<ShareProductData> mShareProductDataProvider;

  private final Provider<CategoryData> mCategoryDataProvider;

  private final Provider<PromotionDetailData> mPromotionDetailDataProvider;

  /**
   * Keeps each provider exactly as given, with no null check. A null provider surfaces as a
   * NullPointerException only when get() calls it.
   */
  public ProductPresenter_Factory(
      Provider<ProductData> mProductDataProvider,
      Provider<ProductLikeData> mProductLikeDataProvider,
      Provider<HomeBannerData> mHomeBannerDataProvider,
      Provider<HomeExplosiveData> mHomeExplosiveDataProvider,
      Provider<KeywordData> mKeywordDataProvider,
      Provider<CollectData> mCollectDataProvider,
      Provider<ProductDetailData> mProductDetailDataProvider,
      Provider<ShopEvaluateData> mShopEvaluateDataProvider,
      Provider<ProductStandardsData> mProductStandardsDataProvider,
      Provider<ProductStandardsPriceData> mProductStandardsPriceDataProvider,
      Provider<ProductAttributeData> mProductAttributeDataProvider,
      Provider<PickUpData> mPickUpDataProvider,
      Provider<ProductEvaluateData> mProductEvaluateDataProvider,
      Provider<ShareMsgData> mShareMsgDataProvider,
      Provider<ShareProductData> mShareProductDataProvider,
      Provider<CategoryData> mCategoryDataProvider,
      Provider<PromotionDetailData> mPromotionDetailDataProvider) {
    this.mProductDataProvider = mProductDataProvider;
    this.mProductLikeDataProvider = mProductLikeDataProvider;
    this.mHomeBannerDataProvider = mHomeBannerDataProvider;
    this.mHomeExplosiveDataProvider = mHomeExplosiveDataProvider;
    this.mKeywordDataProvider = mKeywordDataProvider;
    this.mCollectDataProvider = mCollectDataProvider;
    this.mProductDetailDataProvider = mProductDetailDataProvider;
    this.mShopEvaluateDataProvider = mShopEvaluateDataProvider;
    this.mProductStandardsDataProvider = mProductStandardsDataProvider;
    this.mProductStandardsPriceDataProvider = mProductStandardsPriceDataProvider;
    this.mProductAttributeDataProvider = mProductAttributeDataProvider;
    this.mPickUpDataProvider = mPickUpDataProvider;
    this.mProductEvaluateDataProvider = mProductEvaluateDataProvider;
    this.mShareMsgDataProvider = mShareMsgDataProvider;
    this.mShareProductDataProvider = mShareProductDataProvider;
    this.mCategoryDataProvider = mCategoryDataProvider;
    this.mPromotionDetailDataProvider = mPromotionDetailDataProvider;
  }

  /**
   * Each call constructs a new ProductPresenter. Whether the seventeen interactors are shared
   * between presenters depends only on how each provider is set up, not on this factory.
   */
  @Override
  public ProductPresenter get() {
    return provideInstance(
        mProductDataProvider,
        mProductLikeDataProvider,
        mHomeBannerDataProvider,
        mHomeExplosiveDataProvider,
        mKeywordDataProvider,
        mCollectDataProvider,
        mProductDetailDataProvider,
        mShopEvaluateDataProvider,
        mProductStandardsDataProvider,
        mProductStandardsPriceDataProvider,
        mProductAttributeDataProvider,
        mPickUpDataProvider,
        mProductEvaluateDataProvider,
        mShareMsgDataProvider,
        mShareProductDataProvider,
        mCategoryDataProvider,
        mPromotionDetailDataProvider);
  }

  /**
   * Static, so callers holding providers can build a presenter without a factory instance. It
   * calls every provider exactly once, in parameter order.
   */
  public static ProductPresenter provideInstance(
      Provider<ProductData> mProductDataProvider,
      Provider<ProductLikeData> mProductLikeDataProvider,
      Provider<HomeBannerData> mHomeBannerDataProvider,
      Provider<HomeExplosiveData> mHomeExplosiveDataProvider,
      Provider<KeywordData> mKeywordDataProvider,
      Provider<CollectData> mCollectDataProvider,
      Provider<ProductDetailData> mProductDetailDataProvider,
      Provider<ShopEvaluateData> mShopEvaluateDataProvider,
      Provider<ProductStandardsData> mProductStandardsDataProvider,
      Provider<ProductStandardsPriceData> mProductStandardsPriceDataProvider,
      Provider<ProductAttributeData> mProductAttributeDataProvider,
      Provider<PickUpData> mPickUpDataProvider,
      Provider<ProductEvaluateData> mProductEvaluateDataProvider,
      Provider<ShareMsgData> mShareMsgDataProvider,
      Provider<ShareProductData> mShareProductDataProvider,
      Provider<CategoryData> mCategoryDataProvider,
      Provider<PromotionDetailData> mPromotionDetailDataProvider) {
    // Constructed before any value is handed over, so the presenter's own constructor runs with
    // none of the seventeen dependencies supplied yet.
    ProductPresenter instance = new ProductPresenter();
    // Each provider's get() is evaluated as the argument just before its inject call. If, for
    // instance, the ninth provider (ProductStandardsData) throws, the first eight injections have
    // run, but the ninth and the eight after it never do. The exception then propagates without
    // the instance being returned.
    ProductPresenter_MembersInjector.injectMProductData(
        instance, mProductDataProvider.get());
    ProductPresenter_MembersInjector.injectMProductLikeData(
        instance, mProductLikeDataProvider.get());
    ProductPresenter_MembersInjector.injectMHomeBannerData(
        instance, mHomeBannerDataProvider.get());
    ProductPresenter_MembersInjector.injectMHomeExplosiveData(
        instance, mHomeExplosiveDataProvider.get());
    ProductPresenter_MembersInjector.injectMKeywordData(
        instance, mKeywordDataProvider.get());
    ProductPresenter_MembersInjector.injectMCollectData(
        instance, mCollectDataProvider.get());
    ProductPresenter_MembersInjector.injectMProductDetailData(
        instance, mProductDetailDataProvider.get());
    ProductPresenter_MembersInjector.injectMShopEvaluateData(
        instance, mShopEvaluateDataProvider.get());
    ProductPresenter_MembersInjector.injectMProductStandardsData(
        instance, mProductStandardsDataProvider.get());
    // The price-by-standards value is requested only after the standards value has been handed
    // over, since every call follows declaration order.
    ProductPresenter_MembersInjector.injectMProductStandardsPriceData(
        instance, mProductStandardsPriceDataProvider.get());
    ProductPresenter_MembersInjector.injectMProductAttributeData(
        instance, mProductAttributeDataProvider.get());
    ProductPresenter_MembersInjector.injectMPickUpData(
        instance, mPickUpDataProvider.get());
    ProductPresenter_MembersInjector.injectMProductEvaluateData(
        instance, mProductEvaluateDataProvider.get());
    ProductPresenter_MembersInjector.injectMShareMsgData(
        instance, mShareMsgDataProvider.get());
    ProductPresenter_MembersInjector.injectMShareProductData(
        instance, mShareProductDataProvider.get());
    ProductPresenter_MembersInjector.injectMCategoryData(
        instance, mCategoryDataProvider.get());
    // The last of the seventeen injections. The presenter is returned only after all of them
    // complete.
    ProductPresenter_MembersInjector.injectMPromotionDetailData(
        instance, mPromotionDetailDataProvider.get());
    return instance;
  }

  /**
   * Only forwards the providers to the constructor. No provider is called, so no interactor is
   * requested until get() runs.
   */
  public static ProductPresenter_Factory create(
      Provider<ProductData> mProductDataProvider,
      Provider<ProductLikeData> mProductLikeDataProvider,
      Provider<HomeBannerData> mHomeBannerDataProvider,
      Provider<HomeExplosiveData> mHomeExplosiveDataProvider,
      Provider<KeywordData> mKeywordDataProvider,
      Provider<CollectData> mCollectDataProvider,
      Provider<ProductDetailData> mProductDetailDataProvider,
      Provider<ShopEvaluateData> mShopEvaluateDataProvider,
      Provider<ProductStandardsData> mProductStandardsDataProvider,
      Provider<ProductStandardsPriceData> mProductStandardsPriceDataProvider,
      Provider<ProductAttributeData> mProductAttributeDataProvider,
      Provider<PickUpData> mPickUpDataProvider,
      Provider<ProductEvaluateData> mProductEvaluateDataProvider,
      Provider<ShareMsgData> mShareMsgDataProvider,
      Provider<ShareProductData> mShareProductDataProvider,
      Provider<CategoryData> mCategoryDataProvider,
      Provider<PromotionDetailData> mPromotionDetailDataProvider) {
    return new ProductPresenter_Factory(
        mProductDataProvider,
        mProductLikeDataProvider,
        mHomeBannerDataProvider,
        mHomeExplosiveDataProvider,
        mKeywordDataProvider,
        mCollectDataProvider,
        mProductDetailDataProvider,
        mShopEvaluateDataProvider,
        mProductStandardsDataProvider,
        mProductStandardsPriceDataProvider,
        mProductAttributeDataProvider,
        mPickUpDataProvider,
        mProductEvaluateDataProvider,
        mShareMsgDataProvider,
        mShareProductDataProvider,
        mCategoryDataProvider,
        mPromotionDetailDataProvider);
  }

  /**
   * Gives a bare presenter with none of the seventeen dependencies supplied. Before it relies on
   * them, a caller has to supply them some other way, such as through the
   * ProductPresenter_MembersInjector methods that provideInstance calls.
   */
  public static ProductPresenter newProductPresenter() {
    return new ProductPresenter();
  }
}
