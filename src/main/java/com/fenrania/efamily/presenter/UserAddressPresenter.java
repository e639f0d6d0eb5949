/*
 * Loads and edits the current user's saved addresses. getAddressList runs UserAddressData with the
 * logged-in user's id and reports to a UserAddressListView. addAddress, delete and
 * setDefaultAddress each fill a UserAddressModifyData.Params, run UserAddressModifyData and report
 * to a SuccessView. Each operation shows loading first and hides it in onNext or onError. The
 * matching view must be set before an operation runs. destroy disposes both use cases and clears
 * both views.
 */
package com.fenrania.efamily.presenter;

import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.di.PerActivity;
import com.fenrania.efamily.domain.interactor.BaseObserver;
import com.fenrania.efamily.domain.interactor.UserAddressData;
import com.fenrania.efamily.domain.interactor.UserAddressModifyData;
import com.fenrania.efamily.entity.BaseResponseBody;
import com.fenrania.efamily.entity.UserAddressEntity;
import com.fenrania.efamily.view.interfaces.SuccessView;
import com.fenrania.efamily.view.interfaces.UserAddressListView;

import javax.inject.Inject;

@PerActivity
public class UserAddressPresenter {

    @Inject
    UserAddressData mUserAddressData;

    @Inject
    UserAddressModifyData mModifyData;

    /**
     * Receives the outcome of addAddress, delete and setDefaultAddress. It is null until
     * setSuccessView is called, and all three methods call showLoading on it right away.
     */
    private SuccessView mSuccessView;

    /**
     * Receives the list results. getAddressList calls showLoading on it at once, so
     * setAddressListView must come first.
     */
    private UserAddressListView mAddressListView;


    @Inject
    UserAddressPresenter() {
    }

    public void setSuccessView(SuccessView successView) {
        this.mSuccessView = successView;
    }

    public void setAddressListView(UserAddressListView addressListView) {
        this.mAddressListView = addressListView;
    }

    /**
     * After this both views are null, so any operation started before a view is set again would
     * hit a null reference.
     */
    public void destroy(){
        mModifyData.dispose();
        mUserAddressData.dispose();
        if (mSuccessView != null)
            mSuccessView = null;
        if (mAddressListView != null){
            mAddressListView = null;
        }
    }

    //获取用户自己的地址列表
    public void getAddressList() {
        mAddressListView.showLoading();
        // The user id comes from AndroidApplication's current user entity and is read without a
        // check, so getUserEntity() must return a user here.
        mUserAddressData.execute(new BaseObserver<UserAddressEntity>() {
            @Override
            public void onNext(UserAddressEntity userAddressEntity) {
                super.onNext(userAddressEntity);
                mAddressListView.hideLoading();
                // Any response whose isSuccess() is false is shown through renderAddressEmpty, not
                // as an error.
                if (userAddressEntity.isSuccess()) {
                    mAddressListView.renderSuccess(userAddressEntity);
                } else {
                    mAddressListView.renderAddressEmpty();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String msg) {
                // After BaseObserver's own error handling, only the loading indicator is cleared;
                // the list view gets no empty or error state.
                super.onError(code, msg);
                mAddressListView.hideLoading();
            }
        }, AndroidApplication.getInstance().getUserEntity().getId());
    }


    /**
     * 添加地址
     */
    public void addAddress(String id,String name, String phone,String sex, String isDefault,
                           String address, String floor,String lat,String lon,
                           String cityArea,String cityAreaId){

        // id is passed through exactly as given. The isDefault string goes to setDefaultStr, which
        // is separate from the boolean setDefault used by setDefaultAddress. The lon argument is
        // stored with setLng.
        mSuccessView.showLoading();
        UserAddressModifyData.Params params = new UserAddressModifyData.Params();
        params.setId(id);
        params.setDefaultStr(isDefault);
        params.setFloorName(floor);
        params.setSex(sex);
        params.setLat(lat);
        params.setLng(lon);
        params.setCityAreaId(cityAreaId);
        // userId is taken from the logged-in user, not from a parameter, so every change targets
        // the current user's account.
        params.setUserId(AndroidApplication.getInstance().getUserEntity().getId());
        params.setName(name);
        params.setPhone(phone);
        params.setCityArea(cityArea);
        params.setAddress(address);

        mModifyData.execute(new BaseObserver<BaseResponseBody>() {
            @Override
            public void onNext(BaseResponseBody baseResponseBody) {
                super.onNext(baseResponseBody);
                mSuccessView.hideLoading();
                // A response the server marks as unsuccessful goes to showError with code 1 and
                // the server's message. Request failures go through onError instead, which only
                // hides loading.
                if (baseResponseBody.isSuccess()){
                    mSuccessView.renderSuccess();
                }else{
                    mSuccessView.showError(1,baseResponseBody.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                mSuccessView.hideLoading();
            }
        },params);
    }


    /**
     * Only userId, id and the delete flag are set, and every other Params field keeps its default.
     * For example, delete("7") sends the current user's id, id "7" and delete true.
     */
    public void delete(String id){
        mSuccessView.showLoading();
        UserAddressModifyData.Params params = new UserAddressModifyData.Params();
        params.setUserId(AndroidApplication.getInstance().getUserEntity().getId());
        params.setId(id);
        params.setDelete(true);

        mModifyData.execute(new BaseObserver<BaseResponseBody>() {
            @Override
            public void onNext(BaseResponseBody baseResponseBody) {
                super.onNext(baseResponseBody);
                mSuccessView.hideLoading();
                if (baseResponseBody.isSuccess()){
                    mSuccessView.renderSuccess();
                }else{
                    mSuccessView.showError(1,baseResponseBody.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                mSuccessView.hideLoading();
            }
        },params);
    }

    /**
     * Works like delete but sets the boolean default flag instead of delete, and handles the
     * response the same way.
     */
    public void setDefaultAddress(String id){
        mSuccessView.showLoading();
        UserAddressModifyData.Params params = new UserAddressModifyData.Params();
        params.setUserId(AndroidApplication.getInstance().getUserEntity().getId());
        params.setId(id);
        params.setDefault(true);

        mModifyData.execute(new BaseObserver<BaseResponseBody>() {
            @Override
            public void onNext(BaseResponseBody baseResponseBody) {
                super.onNext(baseResponseBody);
                mSuccessView.hideLoading();
                if (baseResponseBody.isSuccess()){
                    mSuccessView.renderSuccess();
                }else{
                    mSuccessView.showError(1,baseResponseBody.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                mSuccessView.hideLoading();
            }
        },params);
    }
}
