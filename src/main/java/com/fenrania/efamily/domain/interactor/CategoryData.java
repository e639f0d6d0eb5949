/*
 * Fetches product category data for the pid passed as the use-case parameter.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.ProductService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.CategoryEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * 商品分类信息
 */
public class CategoryData extends UseCase<CategoryEntity, String> {

    /**
     * Created once in the constructor through Retrofit.create and reused for every build.
     */
    ProductService mService;

    @Inject
    CategoryData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(ProductService.class);
    }

    @Override
    Observable<CategoryEntity> buildUseCaseObservable(String pid) {
        // pid goes to the service as is; no user id is attached, so no UserModel state is read.
        return mService.getCategory(pid);
    }
}
