/*
 * Requests startup data for a user id via InitService.getInit. Retrofit is field-injected after
 * construction, and a new InitService is created on every build, so the field must be set before
 * the first execution.
 */
package com.fenrania.efamily.domain.interactor;

import com.fenrania.efamily.data.network.InitService;
import com.fenrania.efamily.domain.executor.PostExecutionThread;
import com.fenrania.efamily.domain.executor.ThreadExecutor;
import com.fenrania.efamily.entity.InitEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

//初始化数据
public class GetInitData extends UseCase<InitEntity, String> {

    @Inject
    Retrofit retrofit;

    @Inject
    GetInitData(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
    }

    @Override
    Observable<InitEntity> buildUseCaseObservable(String userId) {
        return retrofit.create(InitService.class).getInit(userId);
    }

}
