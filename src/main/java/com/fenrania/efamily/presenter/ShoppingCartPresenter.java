/*
 * Connects shopping-cart screens to four cart interactors: update quantity, remove an item, add an
 * item, and fetch the cart list. The owner first supplies view callbacks through the three
 * setters, then calls an action. Each action runs its interactor with a BaseObserver whose onNext
 * checks isSuccess and routes the result to the one view that action uses. The views are shared
 * state read from inside the callbacks, so the matching setter must be called before the action.
 * onDestroy clears the views and disposes every interactor.
 */
package com.fenrania.efamily.presenter;

import com.fenrania.efamily.constants.UserModel;
import com.fenrania.efamily.di.PerActivity;
import com.fenrania.efamily.domain.interactor.AddShoppingCartData;
import com.fenrania.efamily.domain.interactor.BaseObserver;
import com.fenrania.efamily.domain.interactor.RemoveCartData;
import com.fenrania.efamily.domain.interactor.ShoppingCartData;
import com.fenrania.efamily.domain.interactor.UpdateCartData;
import com.fenrania.efamily.entity.BaseResponseBody;
import com.fenrania.efamily.entity.ShoppingCarEntity;
import com.fenrania.efamily.view.interfaces.ShoppingCarListView;
import com.fenrania.efamily.view.interfaces.SuccessView;
import com.fenrania.efamily.view.interfaces.UpdateShopCartNumView;

import javax.inject.Inject;

@PerActivity
public class ShoppingCartPresenter {

    /**
     * Receives results from both getShoppingCarList overloads.
     */
    private ShoppingCarListView mShoppingCarListView;
    /**
     * Receives the loading state and the outcome for removeCart and addShoppingCar.
     */
    private SuccessView mSuccessView;
    /**
     * Told only about successful quantity updates.
     */
    private UpdateShopCartNumView mUpdateShopCartNumView;

    /**
     * The four interactors are injected into fields, not passed to the constructor. The fields are
     * package-private so the injector in this package can assign them, and they stay null until it
     * does.
     */
    @Inject
    UpdateCartData mUpdateCartData;
    @Inject
    RemoveCartData mRemoveCartData;
    @Inject
    AddShoppingCartData mAddShoppingCartData;
    @Inject
    ShoppingCartData mShoppingCartData;

    @Inject
    ShoppingCartPresenter() {
    }

    public void setSuccessView(SuccessView successView) {
        this.mSuccessView = successView;
    }

    public void setUpdateShopCartNumView(UpdateShopCartNumView updateShopCartNumView) {
        this.mUpdateShopCartNumView = updateShopCartNumView;
    }

    public void setShoppingCarListView(ShoppingCarListView shoppingCarListView) {
        this.mShoppingCarListView = shoppingCarListView;
    }

    /**
     * 页面销毁时调用,释放资源
     */
    public void onDestroy() {
        // The view references are dropped here, so no action should be started after onDestroy:
        // its callbacks would find these fields null.
        mShoppingCarListView = null;
        mSuccessView = null;
        mUpdateShopCartNumView = null;
        // Disposes each of the four interactors, whether or not it was ever executed.
        mUpdateCartData.dispose();
        mRemoveCartData.dispose();
        mAddShoppingCartData.dispose();
        mShoppingCartData.dispose();
    }

    /**
     * 更新购物车商品数量
     *
     * @param id           购物车id  String
     * @param goodsCartNum 商品数量  Int
     */
    public void updateCart(String id, int goodsCartNum) {
        // No loading indicator is shown for a quantity change, and only a success reply reaches a
        // view. A reply with isSuccess false, or an error, goes no further than BaseObserver's own
        // handling. setUpdateShopCartNumView must be called first.
        mUpdateCartData.execute(new BaseObserver<BaseResponseBody>() {
            @Override
            public void onNext(BaseResponseBody entity) {
                super.onNext(entity);
                if (entity.isSuccess()) {
                    mUpdateShopCartNumView.renderUpdateShopCartSuccess();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, new UpdateCartData.Params(id, goodsCartNum));
    }

    /**
     * 删除指定购物车商品
     *
     * @param id 购物车列表Id String
     */
    public void removeCart(String id) {
        // Loading is shown before the request and hidden in both onNext and onError, so each
        // outcome pairs one hideLoading with this showLoading.
        mSuccessView.showLoading();
        // Params pairs the cart id with the user id, which is read from UserModel when the request
        // is built, not when the presenter was created.
        mRemoveCartData.execute(new BaseObserver<BaseResponseBody>() {
            @Override
            public void onNext(BaseResponseBody entity) {
                super.onNext(entity);
                mSuccessView.hideLoading();
                // Error code 0 marks a reply the server rejected and carries its message. For
                // example, isSuccess false with msg "gone" gives hideLoading, then showError(0,
                // "gone").
                if (entity.isSuccess()) {
                    mSuccessView.renderSuccess();
                } else {
                    mSuccessView.showError(0, entity.getMsg());
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                mSuccessView.hideLoading();
                // Code 1 marks a request that failed without a usable reply, with the message
                // passed to onError.
                mSuccessView.showError(1, msg);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, new RemoveCartData.Params(id, UserModel.INSTANCE.getUserId()));
    }

    /**
     * 添加到购物车
     *
     * @param goodsId      商品id  String
     * @param standardDataId 商品规格id
     * @param goodsCartNum 商品数量  Int
     */
    public void addShoppingCar(String goodsId, int goodsCartNum, String standardDataId) {
        // Loading and error handling match removeCart. The parameters are passed to Params in the
        // signature's order: goodsId, goodsCartNum, standardDataId.
        mSuccessView.showLoading();
        mAddShoppingCartData.execute(new BaseObserver<BaseResponseBody>() {
            @Override
            public void onNext(BaseResponseBody entity) {
                super.onNext(entity);
                mSuccessView.hideLoading();
                if (entity.isSuccess()) {
                    mSuccessView.renderSuccess();
                } else {
                    mSuccessView.showError(0, entity.getMsg());
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                mSuccessView.hideLoading();
                mSuccessView.showError(1, msg);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, new AddShoppingCartData.Params(goodsId, goodsCartNum, standardDataId));
    }

    /**
     * 获取购物车列表
     *
     * @param ids 购物车ids
     */
    public void getShoppingCarList(String ids) {
        // The first-page load does not call showLoading, yet its onError calls hideLoading. A
        // reply with isSuccess false renders the empty state rather than an error message.
        mShoppingCartData.execute(new BaseObserver<ShoppingCarEntity>() {
            @Override
            public void onNext(ShoppingCarEntity entity) {
                super.onNext(entity);
                if (entity.isSuccess()) {
                    mShoppingCarListView.renderSuccess(entity);
                } else {
                    mShoppingCarListView.renderEmpty();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // Errors use code 1, the same code the cart actions use for failed requests.
                mShoppingCarListView.hideLoading();
                mShoppingCarListView.showError(1, msg);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, new ShoppingCartData.Params(ids));
    }

    /**
     * 获取购物车列表
     *
     * @param ids 购物车ids
     */
    public void getShoppingCarList(String ids, int page) {
        // This is the load-more variant. It passes the page index in page and reports through
        // the load-more render callbacks, while sharing one interactor with the first-page
        // request.
        mShoppingCartData.execute(new BaseObserver<ShoppingCarEntity>() {
            @Override
            public void onNext(ShoppingCarEntity entity) {
                super.onNext(entity);
                // A rejected reply calls renderLoadMoreEmpty, mirroring the renderEmpty branch of
                // the first-page overload.
                if (entity.isSuccess()) {
                    mShoppingCarListView.renderLoadMoreSuccess(entity);
                } else {
                    mShoppingCarListView.renderLoadMoreEmpty();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // The error path is identical to the first-page overload, so showError alone does
                // not tell the view which of the two requests failed.
                mShoppingCarListView.hideLoading();
                mShoppingCarListView.showError(1, msg);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, new ShoppingCartData.Params(ids, page));
    }
}
