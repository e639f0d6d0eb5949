/*
 * Fills the seventeen dependency fields of a ProductPresenter after the object already exists,
 * implementing Dagger's MembersInjector. The constructor, or the static create method that wraps
 * it, stores one javax.inject Provider per field. injectMembers then asks each provider for a
 * value and passes it to the static inject method of the same name, which assigns that one field.
 * The static setters can also be called on their own with a ready value. The stored providers are
 * the only state, so one injector can fill any number of presenters.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Final, and it holds nothing but the providers, so each injectMembers call is independent of
 * earlier ones.
 */
public final class ProductPresenter_MembersInjector implements MembersInjector<ProductPresenter> {
  /**
   * One Provider per injected field, kept for the injector's lifetime. The sixteen fields below
   * follow the same pattern, each typed to a different interactor class, so a provider placed in
   * the wrong slot fails to compile instead of injecting the wrong type.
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

  private final Provider<ProductStandardsPriceData> mProductStandardsPriceDataProvider;

  private final Provider<ProductAttributeData> mProductAttributeDataProvider;

  private final Provider<PickUpData> mPickUpDataProvider;

  private final Provider<ProductEvaluateData> mProductEvaluateDataProvider;

  private final Provider<ShareMsgData> mShareMsgDataProvider;

  private final Provider<ShareProductData> mShareProductDataProvider;

  private final Provider<CategoryData> mCategoryDataProvider;

  private final Provider<PromotionDetailData> mPromotionDetailDataProvider;

  /**
   * Arguments are positional and follow the field order. Because every Provider has a different
   * type argument, reordering them at a call site is a compile error. No null check is made here,
   * so a null provider only shows up as a NullPointerException when injectMembers calls get() on
   * it.
   */
  public ProductPresenter_MembersInjector(Provider<ProductData> mProductDataProvider,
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
   * Forwards all seventeen providers to the constructor in the same order. It returns the
   * MembersInjector interface, so callers do not depend on this concrete class.
   */
  public static MembersInjector<ProductPresenter> create(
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
    return new ProductPresenter_MembersInjector(mProductDataProvider, mProductLikeDataProvider, mHomeBannerDataProvider, mHomeExplosiveDataProvider, mKeywordDataProvider, mCollectDataProvider, mProductDetailDataProvider, mShopEvaluateDataProvider, mProductStandardsDataProvider, mProductStandardsPriceDataProvider, mProductAttributeDataProvider, mPickUpDataProvider, mProductEvaluateDataProvider, mShareMsgDataProvider, mShareProductDataProvider, mCategoryDataProvider, mPromotionDetailDataProvider);
  }

  /**
   * Injects in declaration order, from ProductData first to PromotionDetailData last. Each call
   * asks every provider again, so injecting two presenters calls each get() twice. Whether both
   * presenters get the same object depends only on how that provider is bound. If one get()
   * throws, the fields later in the list are left as they were.
   */
  @Override
  public void injectMembers(ProductPresenter instance) {
    // Each line pairs a provider with the setter of the same name. Adding a dependency to
    // ProductPresenter means adding a field, a constructor parameter, a create parameter, a setter
    // and a line here, all kept in the same order.
    injectMProductData(instance, mProductDataProvider.get());
    injectMProductLikeData(instance, mProductLikeDataProvider.get());
    injectMHomeBannerData(instance, mHomeBannerDataProvider.get());
    injectMHomeExplosiveData(instance, mHomeExplosiveDataProvider.get());
    injectMKeywordData(instance, mKeywordDataProvider.get());
    injectMCollectData(instance, mCollectDataProvider.get());
    injectMProductDetailData(instance, mProductDetailDataProvider.get());
    injectMShopEvaluateData(instance, mShopEvaluateDataProvider.get());
    injectMProductStandardsData(instance, mProductStandardsDataProvider.get());
    injectMProductStandardsPriceData(instance, mProductStandardsPriceDataProvider.get());
    injectMProductAttributeData(instance, mProductAttributeDataProvider.get());
    injectMPickUpData(instance, mPickUpDataProvider.get());
    injectMProductEvaluateData(instance, mProductEvaluateDataProvider.get());
    injectMShareMsgData(instance, mShareMsgDataProvider.get());
    injectMShareProductData(instance, mShareProductDataProvider.get());
    injectMCategoryData(instance, mCategoryDataProvider.get());
    injectMPromotionDetailData(instance, mPromotionDetailDataProvider.get());
  }

  /**
   * Static, so it can be used without an injector instance. It assigns the field directly, so that
   * field on ProductPresenter cannot be private, and this class has to stay in the presenter's
   * package.
   */
  public static void injectMProductData(ProductPresenter instance, ProductData mProductData) {
    instance.mProductData = mProductData;
  }

  /**
   * Like every setter below, this overwrites any value already in the field and accepts null
   * without a check.
   */
  public static void injectMProductLikeData(ProductPresenter instance,
      ProductLikeData mProductLikeData) {
    instance.mProductLikeData = mProductLikeData;
  }

  public static void injectMHomeBannerData(ProductPresenter instance,
      HomeBannerData mHomeBannerData) {
    instance.mHomeBannerData = mHomeBannerData;
  }

  public static void injectMHomeExplosiveData(ProductPresenter instance,
      HomeExplosiveData mHomeExplosiveData) {
    instance.mHomeExplosiveData = mHomeExplosiveData;
  }

  public static void injectMKeywordData(ProductPresenter instance, KeywordData mKeywordData) {
    instance.mKeywordData = mKeywordData;
  }

  public static void injectMCollectData(ProductPresenter instance, CollectData mCollectData) {
    instance.mCollectData = mCollectData;
  }

  public static void injectMProductDetailData(ProductPresenter instance,
      ProductDetailData mProductDetailData) {
    instance.mProductDetailData = mProductDetailData;
  }

  public static void injectMShopEvaluateData(ProductPresenter instance,
      ShopEvaluateData mShopEvaluateData) {
    instance.mShopEvaluateData = mShopEvaluateData;
  }

  public static void injectMProductStandardsData(ProductPresenter instance,
      ProductStandardsData mProductStandardsData) {
    instance.mProductStandardsData = mProductStandardsData;
  }

  public static void injectMProductStandardsPriceData(ProductPresenter instance,
      ProductStandardsPriceData mProductStandardsPriceData) {
    instance.mProductStandardsPriceData = mProductStandardsPriceData;
  }

  public static void injectMProductAttributeData(ProductPresenter instance,
      ProductAttributeData mProductAttributeData) {
    instance.mProductAttributeData = mProductAttributeData;
  }

  /**
   * Same single assignment with no other effect. Calling it on a presenter already in use swaps
   * the dependency for all later calls.
   */
  public static void injectMPickUpData(ProductPresenter instance, PickUpData mPickUpData) {
    instance.mPickUpData = mPickUpData;
  }

  public static void injectMProductEvaluateData(ProductPresenter instance,
      ProductEvaluateData mProductEvaluateData) {
    instance.mProductEvaluateData = mProductEvaluateData;
  }

  public static void injectMShareMsgData(ProductPresenter instance, ShareMsgData mShareMsgData) {
    instance.mShareMsgData = mShareMsgData;
  }

  public static void injectMShareProductData(ProductPresenter instance,
      ShareProductData mShareProductData) {
    instance.mShareProductData = mShareProductData;
  }

  public static void injectMCategoryData(ProductPresenter instance, CategoryData mCategoryData) {
    instance.mCategoryData = mCategoryData;
  }

  public static void injectMPromotionDetailData(ProductPresenter instance,
      PromotionDetailData mPromotionDetailData) {
    // Last in the injection order, so a presenter whose injection fails at an earlier provider
    // keeps its previous value here.
    instance.mPromotionDetailData = mPromotionDetailData;
  }
}
