/*
 * Retrofit endpoint that posts a platform type code as a form field and emits the server's version
 * information as a VersionEntity.
 */
package com.fenrania.efamily.data.network;

import com.fenrania.efamily.entity.VersionEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SystemService {

    /**
     * 获取版本信息
     *
     * @param type 1 IOS 平台 2 Android 三方
     */
    @POST("info/versioninfo.json")
    @FormUrlEncoded
    Observable<VersionEntity> getVersion(@Field("type") String type);
}
