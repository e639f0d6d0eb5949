/*
 * Fetches the home page banner list. The constructor hands the executors to UseCase and creates a
 * ProductService from Retrofit once. buildUseCaseObservable returns getHomeBannerList regardless
 * of its String argument.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.ProductService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.HomeBannerEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

//查询 首页banner广告
public class HomeBannerData  extends UseCase<HomeBannerEntity,String> {

    /**
     * Built once in the constructor and shared by every execution of this instance.
     */
    private ProductService mService;

    @Inject
    HomeBannerData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        super(threadExecutor,postExecutionThread);
        mService = retrofit.create(ProductService.class);
    }

    @Override
    Observable<HomeBannerEntity> buildUseCaseObservable(String s) {
        return mService.getHomeBannerList();
    }
}
