/*
 * Routes one address change to one of three AddressService calls, chosen by two boolean flags, and
 * returns that call's observable for UseCase to run off the main thread. The flags are checked in
 * a fixed order, and delete is checked before isDefault. Both of those branches send only userId
 * and id. When neither flag is set, all twelve text fields go to addAddress. Unset strings are
 * sent as null, and unset flags are false.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.AddressService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.BaseResponseBody;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 修改地址: deletes the address when delete is set, makes it the default when default is set,
 * otherwise adds it (or edits it, when id is set).
 */
public class UserAddressModifyData extends UseCase<BaseResponseBody, UserAddressModifyData.Params> {

    private AddressService mService;

    @Inject
    UserAddressModifyData(Retrofit retrofit, ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        // The service proxy is created once per use case and shared by all three branches.
        mService = retrofit.create(AddressService.class);
    }

    @Override
    Observable<BaseResponseBody> buildUseCaseObservable(Params params) {
        // For example, with both delete and isDefault true, only deleteAddress runs and the
        // default flag is never read. Clear both flags to reach addAddress.
        if (params.delete) {
            return mService.deleteAddress(params.userId, params.id);
        }
        if (params.isDefault) {
            return mService.setDefaultAddress(params.userId, params.id);
        }
        // This call takes id first and then userId, the reverse of the two calls above, and its
        // twelve positions must match addAddress's parameter order. Swapping two Strings here
        // would compile and send the wrong values.
        return mService.addAddress(params.id, params.userId, params.name, params.phone, params.sex,
                params.defaultStr, params.address, params.floorName, params.lat, params.lng,
                params.cityArea, params.cityAreaId);
    }

    public static final class Params {
        private String id;
        private String userId;
        private String name;
        private String phone;
        private String sex;
        /**
         * defaultStr is separate from the isDefault flag. defaultStr is only sent through
         * addAddress, while isDefault only selects the setDefaultAddress branch.
         */
        private String defaultStr;
        private String address;
        private String floorName;
        /**
         * lat and lng are sent as text, without parsing or range checks.
         */
        private String lat;
        private String lng;
        private String cityArea;
        private String cityAreaId;
        /**
         * Both flags start false and stay set until changed. A reused Params object that once had
         * delete set will keep deleting until setDelete(false) is called.
         */
        private boolean delete;
        private boolean isDefault;

        public void setId(String id) {
            this.id = id;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setDefaultStr(String defaultStr) {
            this.defaultStr = defaultStr;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setCityArea(String cityArea) {
            this.cityArea = cityArea;
        }

        public void setCityAreaId(String cityAreaId) {
            this.cityAreaId = cityAreaId;
        }

        public void setDelete(boolean delete) {
            this.delete = delete;
        }

        public void setDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }
    }
}
