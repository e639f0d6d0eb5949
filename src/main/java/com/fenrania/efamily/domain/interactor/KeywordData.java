/*
 * Looks up keyword results. The injected Retrofit is turned into a ProductService when the use
 * case is built, and each build passes the search key straight to getKeywordList and returns its
 * Observable without mapping.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.ProductService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.KeywordEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class KeywordData extends UseCase<KeywordEntity, String> {

    /**
     * Set once in the constructor and read by every later build.
     */
    ProductService mService;

    @Inject
    KeywordData(Retrofit retrofit, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mService = retrofit.create(ProductService.class);
    }

    @Override
    Observable<KeywordEntity> buildUseCaseObservable(String key) {
        return mService.getKeywordList(key);
    }
}
