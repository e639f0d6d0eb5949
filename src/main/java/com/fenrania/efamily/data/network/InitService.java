/*
 * Retrofit endpoint for start-up initialisation: posts the user id as a form field and emits the
 * reply as an InitEntity.
 */
package com.fenrania.efamily.data.network;

import com.fenrania.efamily.entity.InitEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InitService {

    /**
     * 首次启动初始化
     *
     * @param userId 用户id
     */
    @POST("user/getuserinfo.json")
    @FormUrlEncoded
    Observable<InitEntity> getInit(@Field("userId") String userId);
}
