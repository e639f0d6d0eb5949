/*
 * Retrofit endpoints for media: banners fetched by type code, image and file uploads sent as
 * multipart to the same server path, and a GET download from any given URL.
 */
package com.fenrania.efamily.data.network;

import com.fenrania.efamily.entity.BannerEntity;
import com.fenrania.efamily.entity.FileEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UploadService {

    /**
     * 获取轮播图
     */
    @POST("info/adbytypecode.json")
    @FormUrlEncoded
    Observable<BannerEntity> getBanner(@Field("typeCode") String typeCode);

    /**
     * 图片上传
     *
     * @param file 文件
     */
    @POST("originalupload/uploadindex.html")
    @Multipart
    Observable<FileEntity> uploadImage(@Part MultipartBody.Part file);

    /**
     * 文件上传
     *
     * @param file 文件
     */
    @POST("originalupload/uploadindex.html")
    @Multipart
    Observable<FileEntity> uploadFile(@Part MultipartBody.Part file);

    /**
     * 文件下载
     * @param fileUrl 地址
     */
    @GET
    @Streaming
    Observable<ResponseBody> downLoadFile(@Url String fileUrl);

}
