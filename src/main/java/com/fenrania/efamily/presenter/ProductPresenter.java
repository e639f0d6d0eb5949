/*
 * Connects screen views to data-loading interactors for product-related screens: banners, hot
 * lists, product search, detail, specs and prices, attributes, pick-up points, reviews,
 * favourites, sharing, categories and promotions. A screen registers the view interfaces it
 * implements through the setters, then calls request methods. Each request passes an anonymous
 * BaseObserver and a parameter object to the matching interactor's execute, and that observer
 * forwards the response to the stored view. A view's setter must run before its request method,
 * and onDestroy disposes every interactor and drops every view reference.
 */
package com.fenrania.efamily.presenter;

import com.fenrania.efamily.constants.UserModel;
import com.fenrania.efamily.di.PerActivity;
import com.fenrania.efamily.domain.interactor.BaseObserver;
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
import com.fenrania.efamily.entity.BaseResponseBody;
import com.fenrania.efamily.entity.CategoryEntity;
import com.fenrania.efamily.entity.HomeBannerEntity;
import com.fenrania.efamily.entity.HomeExplosiveEntity;
import com.fenrania.efamily.entity.KeywordEntity;
import com.fenrania.efamily.entity.PickUpEntity;
import com.fenrania.efamily.entity.ProductAttributeEntity;
import com.fenrania.efamily.entity.ProductDetailEntity;
import com.fenrania.efamily.entity.ProductEvaluateEntity;
import com.fenrania.efamily.entity.ProductLikeEntity;
import com.fenrania.efamily.entity.ProductSearchEntity;
import com.fenrania.efamily.entity.ProductStandardsEntity;
import com.fenrania.efamily.entity.ProductStandardsPriceEntity;
import com.fenrania.efamily.entity.PromotionDetailEntity;
import com.fenrania.efamily.entity.ShareMsgEntity;
import com.fenrania.efamily.entity.ShareProductEntity;
import com.fenrania.efamily.entity.ShopEvaluateEntity;
import com.fenrania.efamily.view.interfaces.CategoryView;
import com.fenrania.efamily.view.interfaces.CollectView;
import com.fenrania.efamily.view.interfaces.EvaluateView;
import com.fenrania.efamily.view.interfaces.ExplosiveView;
import com.fenrania.efamily.view.interfaces.HomeBannerView;
import com.fenrania.efamily.view.interfaces.KeywordView;
import com.fenrania.efamily.view.interfaces.PickUpView;
import com.fenrania.efamily.view.interfaces.ProductAttributeView;
import com.fenrania.efamily.view.interfaces.ProductDetailView;
import com.fenrania.efamily.view.interfaces.ProductLikeView;
import com.fenrania.efamily.view.interfaces.ProductStandardsPriceView;
import com.fenrania.efamily.view.interfaces.ProductStandardsView;
import com.fenrania.efamily.view.interfaces.ProductView;
import com.fenrania.efamily.view.interfaces.PromotionDetailView;
import com.fenrania.efamily.view.interfaces.SecondCategoryView;
import com.fenrania.efamily.view.interfaces.ShareMsgView;
import com.fenrania.efamily.view.interfaces.ShareProductView;
import com.fenrania.efamily.view.interfaces.ShopEvaluateView;

import javax.inject.Inject;

@PerActivity
public class ProductPresenter {

    /**
     * Seventeen injected interactors. Each one is driven only through execute(observer, params)
     * and released through dispose() in onDestroy.
     */
    @Inject
    ProductData mProductData;
    @Inject
    HomeBannerData mHomeBannerData;
    @Inject
    KeywordData mKeywordData;
    /**
     * Shared by addCollect and deleteCollect. The boolean in CollectData.Params is the only thing
     * that tells the two operations apart.
     */
    @Inject
    CollectData mCollectData;
    @Inject
    ProductDetailData mProductDetailData;
    @Inject
    ShopEvaluateData mShopEvaluateData;
    @Inject
    ProductStandardsData mProductStandardsData;
    @Inject
    ProductStandardsPriceData mProductStandardsPriceData;
    @Inject
    ProductAttributeData mProductAttributeData;
    @Inject
    PickUpData mPickUpData;
    @Inject
    ProductEvaluateData mProductEvaluateData;
    @Inject
    ProductLikeData mProductLikeData;
    @Inject
    ShareProductData mShareProductData;
    @Inject
    ShareMsgData mShareMsgData;
    /**
     * Shared by both getCategory overloads. The parameter decides whether results go to
     * mCategoryView (null) or to mSecondCategoryView (an id).
     */
    @Inject
    CategoryData mCategoryData;
    @Inject
    PromotionDetailData mPromotionDetailData;
    @Inject
    HomeExplosiveData mHomeExplosiveData;

    /**
     * Fields are injected after this constructor returns, so every interactor field is still null
     * inside it.
     */
    @Inject
    ProductPresenter() {
    }

    /**
     * View fields start as null and stay null until their setter runs; onDestroy sets them back to
     * null. Request methods use them without null checks, so a missing setter shows up as a
     * NullPointerException. Methods that call showLoading fail at once; the others fail only when
     * a response arrives.
     */
    private ProductView mProductView;
    private HomeBannerView mHomeBannerView;
    private ExplosiveView mExplosiveView;
    private KeywordView mKeywordView;
    private CollectView mCollectView;
    private ProductDetailView mProductDetailView;
    private ShopEvaluateView mShopEvaluateView;
    private ProductStandardsView mProductStandardsView;
    private ProductStandardsPriceView mProductStandardsPriceView;
    private ProductAttributeView mProductAttributeView;
    private PickUpView mPickUpView;
    private EvaluateView mEvaluateView;
    private ProductLikeView mProductLikeView;
    private ShareMsgView mShareMsgView;
    private ShareProductView mShareProductView;
    /**
     * Both views below are fed by the same mCategoryData interactor.
     */
    private CategoryView mCategoryView;
    private SecondCategoryView mSecondCategoryView;
    private PromotionDetailView mPromotionDetailView;

    /**
     * Must be called when the owning screen is destroyed. It disposes all seventeen interactors
     * first, then clears all eighteen view references.
     */
    public void onDestroy() {
        mProductData.dispose();
        mHomeBannerData.dispose();
        mKeywordData.dispose();
        mCollectData.dispose();
        mProductDetailData.dispose();
        mShopEvaluateData.dispose();
        mProductStandardsData.dispose();
        mProductStandardsPriceData.dispose();
        mProductAttributeData.dispose();
        mPickUpData.dispose();
        mProductEvaluateData.dispose();
        mProductLikeData.dispose();
        mShareProductData.dispose();
        mShareMsgData.dispose();
        mPromotionDetailData.dispose();
        mCategoryData.dispose();
        mHomeExplosiveData.dispose();

        // Dropping the views stops the long-lived presenter from holding on to the destroyed
        // screen. After this the presenter can only be reused by calling the setters again.
        mProductView = null;
        mHomeBannerView = null;
        mKeywordView = null;
        mCollectView = null;
        mProductDetailView = null;
        mShopEvaluateView = null;
        mProductStandardsView = null;
        mProductStandardsPriceView = null;
        mProductAttributeView = null;
        mPickUpView = null;
        mEvaluateView = null;
        mProductLikeView = null;
        mShareMsgView = null;
        mShareProductView = null;
        mPromotionDetailView = null;
        mExplosiveView = null;
        mCategoryView = null;
        mSecondCategoryView = null;
    }

    /**
     * Each setter only stores the reference. Calling one again replaces the previous view for that
     * slot, so only the latest screen receives that kind of result.
     */
    public void setProductView(ProductView productView) {
        this.mProductView = productView;
    }

    public void setHomeBannerView(HomeBannerView homeBannerView) {
        this.mHomeBannerView = homeBannerView;
    }

    public void setExplosiveView(ExplosiveView explosiveView) {
        this.mExplosiveView = explosiveView;
    }

    public void setKeywordView(KeywordView keywordView) {
        this.mKeywordView = keywordView;
    }

    public void setCollectView(CollectView collectView) {
        this.mCollectView = collectView;
    }

    public void setProductDetailView(ProductDetailView productDetailView) {
        this.mProductDetailView = productDetailView;
    }

    public void setShopEvaluateView(ShopEvaluateView shopEvaluateView) {
        this.mShopEvaluateView = shopEvaluateView;
    }

    public void setProductStandardsView(ProductStandardsView productStandardsView) {
        this.mProductStandardsView = productStandardsView;
    }

    public void setProductStandardsPriceView(ProductStandardsPriceView productStandardsPriceView) {
        this.mProductStandardsPriceView = productStandardsPriceView;
    }

    public void setProductAttributeView(ProductAttributeView productAttributeView) {
        this.mProductAttributeView = productAttributeView;
    }

    public void setPickUpView(PickUpView pickUpView) {
        this.mPickUpView = pickUpView;
    }

    public void setEvaluateView(EvaluateView evaluateView) {
        this.mEvaluateView = evaluateView;
    }

    public void setProductLikeView(ProductLikeView productLikeView) {
        this.mProductLikeView = productLikeView;
    }

    public void setShareMsgView(ShareMsgView shareMsgView) {
        this.mShareMsgView = shareMsgView;
    }

    public void setShareProductView(ShareProductView shareProductView) {
        this.mShareProductView = shareProductView;
    }

    public void setCategoryView(CategoryView categoryView) {
        this.mCategoryView = categoryView;
    }

    /**
     * Filled by getCategory(String), not by getCategory().
     */
    public void setSecondCategoryView(SecondCategoryView secondCategoryView) {
        this.mSecondCategoryView = secondCategoryView;
    }

    public void setPromotionDetailView(PromotionDetailView promotionDetailView) {
        this.mPromotionDetailView = promotionDetailView;
    }

    /**
     * Requires setHomeBannerView first, because showLoading runs before the request starts.
     */
    public void getHomeBannerList() {

        mHomeBannerView.showLoading();
        // The banner request takes no parameters, so null is passed as the params argument.
        mHomeBannerData.execute(new BaseObserver<HomeBannerEntity>() {

            @Override
            public void onNext(HomeBannerEntity entity) {
                super.onNext(entity);
                mHomeBannerView.hideLoading();
                // When the response reports failure, the spinner is hidden but neither a render
                // call nor an error call follows. The view stays as it was.
                if (entity.isSuccess()) {
                    mHomeBannerView.renderSuccess(entity);
                }

            }

            // The loading indicator is not touched here. Hiding happens in onNext and in onError,
            // which covers both a delivered response and a failed request.
            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mHomeBannerView.hideLoading();
            }
        }, null);
    }

    /**
     * First-page search, with no page argument. Results go to renderSuccess, and a response that
     * is not successful goes to renderEmpty. There is no loading indicator, and a transport error
     * reaches only BaseObserver.
     */
    public void getProductList(String firstCategoryId, String secondCategoryId, String searchWord, String isChoiceness) {

        mProductData.execute(new BaseObserver<ProductSearchEntity>() {

            @Override
            public void onNext(ProductSearchEntity entity) {
                super.onNext(entity);
                if (entity.isSuccess()) {
                    mProductView.renderSuccess(entity);
                } else {
                    mProductView.renderEmpty();
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            // Only the base handling runs here, so the view gets no callback when the search
            // request itself fails.
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
            }
        }, new ProductData.Params(firstCategoryId, secondCategoryId, searchWord, isChoiceness));
    }

    /**
     * Paging overload of the search. It uses the same interactor and filters plus a page number,
     * but reports through the load-more callbacks. This lets the view append results instead of
     * replacing them. For example, page 2 with a failed response calls renderLoadMoreEmpty.
     */
    public void getProductList(String firstCategoryId, String secondCategoryId, String searchWord, String isChoiceness, int page) {

        mProductData.execute(new BaseObserver<ProductSearchEntity>() {

            @Override
            public void onNext(ProductSearchEntity entity) {
                super.onNext(entity);
                if (entity.isSuccess()) {
                    mProductView.renderLoadMoreSuccess(entity);
                } else {
                    mProductView.renderLoadMoreEmpty();
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);

            }
        }, new ProductData.Params(firstCategoryId, secondCategoryId, searchWord, isChoiceness, page));

    }

    /**
     * Loads the list behind renderShopLikeSuccess for one item id. It needs setProductLikeView
     * first; a failed response calls renderShopLikeEmpty after the spinner is hidden.
     */
    public void getProductLike(String id) {
        mProductLikeView.showLoading();
        mProductLikeData.execute(new BaseObserver<ProductLikeEntity>() {

            @Override
            public void onNext(ProductLikeEntity entity) {
                super.onNext(entity);
                mProductLikeView.hideLoading();
                if (entity.isSuccess()) {
                    mProductLikeView.renderShopLikeSuccess(entity);
                } else {
                    mProductLikeView.renderShopLikeEmpty();
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mProductLikeView.hideLoading();
            }
        }, id);

    }

    /**
     * The limit is sent unchanged as a String. It is used directly as the params argument, without
     * a Params wrapper.
     */
    public void getKeywordList(String limit) {

        mKeywordData.execute(new BaseObserver<KeywordEntity>() {

            @Override
            public void onNext(KeywordEntity entity) {
                super.onNext(entity);
                if (entity.isSuccess()) {
                    mKeywordView.renderSuccess(entity);
                } else {
                    mKeywordView.renderEmpty();
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
            }
        }, limit);
    }

    /**
     * Requires setExplosiveView first. Like the banner, a failed response only hides the spinner.
     */
    public void getHomeExplosiveList() {
        mExplosiveView.showLoading();
        // The user id is read from UserModel when this method is called. A later login or logout
        // does not change a request that is already running.
        mHomeExplosiveData.execute(new BaseObserver<HomeExplosiveEntity>() {

            @Override
            public void onNext(HomeExplosiveEntity entity) {
                super.onNext(entity);
                mExplosiveView.hideLoading();
                if (entity.isSuccess()) {
                    mExplosiveView.renderSuccess(entity);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mExplosiveView.hideLoading();
            }
        }, UserModel.INSTANCE.getUserId());
    }

    /**
     * Marks a product as collected. Success calls renderCollectSuccess(true), which the view can
     * use to flip its state to collected.
     */
    public void addCollect(String productId) {

        mCollectView.showLoading();
        // CollectData.Params(false, productId) is the add case; deleteCollect passes true on the
        // same interactor.
        mCollectData.execute(new BaseObserver<BaseResponseBody>() {

            @Override
            public void onNext(BaseResponseBody entity) {
                super.onNext(entity);
                mCollectView.hideLoading();
                if (entity.isSuccess()) {
                    mCollectView.renderCollectSuccess(true);
                } else {
                    // Code 0 marks a failure reported in the response body, shown with the
                    // server's own message from getMsg().
                    mCollectView.showError(0, entity.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mCollectView.hideLoading();
                // Code 1 marks a failed request, shown with the message BaseObserver received. The
                // view can therefore tell the two failure kinds apart.
                mCollectView.showError(1, message);
            }
        }, new CollectData.Params(false, productId));
    }

    /**
     * The argument is passed unchanged as the id string, so the caller decides its format. Success
     * calls renderCollectSuccess(false) to signal the item is no longer collected.
     */
    public void deleteCollect(String productIds) {

        mCollectView.showLoading();
        mCollectData.execute(new BaseObserver<BaseResponseBody>() {

            @Override
            public void onNext(BaseResponseBody entity) {
                super.onNext(entity);
                mCollectView.hideLoading();
                if (entity.isSuccess()) {
                    mCollectView.renderCollectSuccess(false);
                } else {
                    mCollectView.showError(0, entity.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mCollectView.hideLoading();
                mCollectView.showError(1, message);
            }
        }, new CollectData.Params(true, productIds));
    }

    /**
     * Requires setProductDetailView first. There is no empty callback, so a failed response leaves
     * whatever detail was already on screen.
     */
    public void getProductDetail(String id) {
        mProductDetailView.showLoading();
        mProductDetailData.execute(new BaseObserver<ProductDetailEntity>() {

            @Override
            public void onNext(ProductDetailEntity entity) {
                super.onNext(entity);
                mProductDetailView.hideLoading();
                if (entity.isSuccess()) {
                    mProductDetailView.renderSuccess(entity);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mProductDetailView.hideLoading();
            }
        }, id);
    }

    /**
     * Loads reviews for one id and reports them through the shop-evaluate callbacks. The spinner
     * is hidden before the choice between success and empty, so both branches see it off.
     */
    public void getShopEvaluate(String id) {
        mShopEvaluateView.showLoading();
        mShopEvaluateData.execute(new BaseObserver<ShopEvaluateEntity>() {

            @Override
            public void onNext(ShopEvaluateEntity entity) {
                super.onNext(entity);
                mShopEvaluateView.hideLoading();
                if (entity.isSuccess()) {
                    mShopEvaluateView.renderShopEvaluateSuccess(entity);
                } else {
                    mShopEvaluateView.renderShopEvaluateEmpty();
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mShopEvaluateView.hideLoading();
            }
        }, id);

    }

    /**
     * Feeds ProductStandardsView from ProductStandardsData. A failed response calls
     * renderProductStandardsEmpty and a transport error only hides loading.
     */
    public void getShopStandards(String id) {

        mProductStandardsView.showLoading();
        mProductStandardsData.execute(new BaseObserver<ProductStandardsEntity>() {

            @Override
            public void onNext(ProductStandardsEntity entity) {
                super.onNext(entity);
                mProductStandardsView.hideLoading();
                if (entity.isSuccess()) {

                    mProductStandardsView.renderProductStandardsSuccess(entity);
                } else {

                    mProductStandardsView.renderProductStandardsEmpty();
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mProductStandardsView.hideLoading();
            }
        }, id);

    }

    /**
     * Same flow as getShopStandards, but through the price interactor and price callbacks. Both
     * need the same id form because each passes it straight as the params argument.
     */
    public void getProductStandardsPrice(String id) {
        mProductStandardsPriceView.showLoading();
        mProductStandardsPriceData.execute(new BaseObserver<ProductStandardsPriceEntity>() {

            @Override
            public void onNext(ProductStandardsPriceEntity entity) {
                super.onNext(entity);
                mProductStandardsPriceView.hideLoading();
                if (entity.isSuccess()) {
                    mProductStandardsPriceView.renderProductStandardsPriceSuccess(entity);
                } else {
                    mProductStandardsPriceView.renderProductStandardsPriceEmpty();
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mProductStandardsPriceView.hideLoading();
            }
        }, id);

    }

    /**
     * Reports through renderShopAttributeSuccess or renderShopAttributeEmpty. It requires
     * setProductAttributeView first.
     */
    public void getShopAttribute(String id) {
        mProductAttributeView.showLoading();
        mProductAttributeData.execute(new BaseObserver<ProductAttributeEntity>() {

            @Override
            public void onNext(ProductAttributeEntity entity) {
                super.onNext(entity);
                mProductAttributeView.hideLoading();
                if (entity.isSuccess()) {
                    mProductAttributeView.renderShopAttributeSuccess(entity);
                } else {
                    mProductAttributeView.renderShopAttributeEmpty();
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mProductAttributeView.hideLoading();
            }
        }, id);

    }

    /**
     * Loads pick-up points for an id. A failed response calls renderPickUpEmpty, while a transport
     * error only hides the spinner.
     */
    public void getPickUpList(String id) {
        mPickUpView.showLoading();
        mPickUpData.execute(new BaseObserver<PickUpEntity>() {

            @Override
            public void onNext(PickUpEntity entity) {
                super.onNext(entity);
                mPickUpView.hideLoading();
                if (entity.isSuccess()) {
                    mPickUpView.renderPickUpSuccess(entity);
                } else {
                    mPickUpView.renderPickUpEmpty();
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mPickUpView.hideLoading();
            }
        }, id);

    }

    /**
     * First-page review list with no page set, so the Params default applies. Results go to
     * renderSuccess or renderEmpty, with no loading indicator and no error callback.
     */
    public void getProductEvaluateList(String hasPicture, String isNew, String productId, String type, String orderId) {

        // The filters are copied one by one into a fresh Params object for each call. Nothing is
        // kept between calls, so earlier filters do not leak into later ones.
        ProductEvaluateData.Params params = new ProductEvaluateData.Params();
        params.setHasPicture(hasPicture);
        params.setIsNew(isNew);
        params.setProductId(productId);
        params.setType(type);
        params.setOrderId(orderId);

        mProductEvaluateData.execute(new BaseObserver<ProductEvaluateEntity>() {

            @Override
            public void onNext(ProductEvaluateEntity entity) {
                super.onNext(entity);
                if (entity.isSuccess()) {
                    mEvaluateView.renderSuccess(entity);
                } else {
                    mEvaluateView.renderEmpty();
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);

            }
        }, params);


    }

    /**
     * Paging overload that builds the same filters and also sets the page. It reports through
     * renderMoreSuccess and renderMoreEmpty, so the view can append instead of replace.
     */
    public void getProductEvaluateList(String hasPicture, String isNew, String productId, String type, String orderId, int page) {

        ProductEvaluateData.Params params = new ProductEvaluateData.Params();
        params.setHasPicture(hasPicture);
        params.setIsNew(isNew);
        params.setProductId(productId);
        params.setType(type);
        params.setOrderId(orderId);
        // This is the only field that differs from the first-page call. Leaving it out would fetch
        // the first page again.
        params.setPage(page);


        mProductEvaluateData.execute(new BaseObserver<ProductEvaluateEntity>() {

            @Override
            public void onNext(ProductEvaluateEntity entity) {
                super.onNext(entity);
                if (entity.isSuccess()) {
                    mEvaluateView.renderMoreSuccess(entity);
                } else {
                    mEvaluateView.renderMoreEmpty();
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);

            }
        }, params);

    }

    /**
     * Does not use showLoading, and has no failure branch or error forwarding. Only a successful
     * response reaches mShareProductView.
     */
    public void getShareProduct(String id) {
        mShareProductData.execute(new BaseObserver<ShareProductEntity>() {

            @Override
            public void onNext(ShareProductEntity entity) {
                super.onNext(entity);
                if (entity.isSuccess()) {
                    mShareProductView.renderSuccess(entity);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
            }
        }, id);
    }

    /**
     * A failed response is shown through showError(0, server message), like the collect calls. A
     * transport error, however, only hides the spinner and gives the view no error.
     */
    public void getShareMsg(String productId) {
        mShareMsgView.showLoading();
        mShareMsgData.execute(new BaseObserver<ShareMsgEntity>() {

            @Override
            public void onNext(ShareMsgEntity entity) {
                super.onNext(entity);
                mShareMsgView.hideLoading();
                if (entity.isSuccess()) {
                    mShareMsgView.renderSuccess(entity);
                } else {
                    mShareMsgView.showError(0, entity.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mShareMsgView.hideLoading();
            }
        }, productId);
    }

    /**
     * Top-level categories: the null params select the root list. Results go to mCategoryView, so
     * setCategoryView must run first.
     */
    public void getCategory() {
        mCategoryView.showLoading();
        mCategoryData.execute(new BaseObserver<CategoryEntity>() {

            @Override
            public void onNext(CategoryEntity entity) {
                super.onNext(entity);
                mCategoryView.hideLoading();
                if (entity.isSuccess()) {
                    mCategoryView.renderSuccess(entity);
                } else {
                    mCategoryView.renderCategoryEmpty();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mCategoryView.hideLoading();
            }
        }, null);
    }

    /**
     * Child categories of the given id. It uses the same interactor as getCategory() but reports
     * to mSecondCategoryView, so setSecondCategoryView must run first.
     */
    public void getCategory(String id) {
        mSecondCategoryView.showLoading();
        mCategoryData.execute(new BaseObserver<CategoryEntity>() {

            @Override
            public void onNext(CategoryEntity entity) {
                super.onNext(entity);
                mSecondCategoryView.hideLoading();
                if (entity.isSuccess()) {
                    mSecondCategoryView.renderSecondCategorySuccess(entity);
                } else {
                    mSecondCategoryView.renderSecondCategoryEmpty();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                mSecondCategoryView.hideLoading();
            }
        }, id);
    }

    /**
     * First page of a promotion's items, with Params built from the id alone. A failed response
     * calls renderPromotionDetailEmpty, and there is no loading indicator.
     */
    public void getPromotionDetail(String id) {
        mPromotionDetailData.execute(new BaseObserver<PromotionDetailEntity>() {

            @Override
            public void onNext(PromotionDetailEntity entity) {
                super.onNext(entity);
                if (entity.isSuccess()) {
                    mPromotionDetailView.renderPromotionDetailSuccess(entity);
                } else {
                    mPromotionDetailView.renderPromotionDetailEmpty();
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);

            }
        }, new PromotionDetailData.Params(id));

    }

    /**
     * Paging overload. Params here takes the page first and the id second, the reverse of this
     * method's own parameter order.
     */
    public void getPromotionDetail(String id, int page) {
        mPromotionDetailData.execute(new BaseObserver<PromotionDetailEntity>() {

            @Override
            public void onNext(PromotionDetailEntity entity) {
                super.onNext(entity);
                // A page counts as more only if the response succeeded and its result list is
                // non-null and non-empty. For example, a successful page 3 with an empty list
                // calls renderPromotionDetailMoreEmpty, which lets the view stop paging.
                if (entity.isSuccess() && entity.getData().getResultList() != null && !entity.getData().getResultList().isEmpty()) {
                    mPromotionDetailView.renderPromotionDetailMoreSuccess(entity);
                } else {
                    mPromotionDetailView.renderPromotionDetailMoreEmpty();
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);

            }
        }, new PromotionDetailData.Params(page, id));

    }


}
