/*
 * Fetches a user's address list. The constructor makes an AddressService proxy from the injected
 * Retrofit. buildUseCaseObservable passes the user id string directly to getAddressList and
 * returns that Observable of UserAddressEntity.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.AddressService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.UserAddressEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class UserAddressData extends UseCase<UserAddressEntity,String> {

    /**
     * This field is package-private and not final. The constructor is the only place that assigns
     * it.
     */
    AddressService mService;
    @Inject
    UserAddressData(Retrofit retrofit, ThreadExecutor threadExecutor,PostExecutionThread postExecutionThread){
        super(threadExecutor,postExecutionThread);
        mService = retrofit.create(AddressService.class);
    }
    @Override
    Observable<UserAddressEntity> buildUseCaseObservable(String userId) {
        return mService.getAddressList(userId);
    }
}
