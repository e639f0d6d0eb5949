/*
 * Retrofit endpoints for location data: a city list fetched with an empty POST, and area entries
 * under a parent id sent as a form field.
 */
package com.fenrania.efamily.data.network;

import com.fenrania.efamily.entity.AreaEntity;
import com.fenrania.efamily.entity.CityEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AreaService {

  /**
   * 获取城区信息
   */
  @POST("info/getserverareabyfirstletter.json")
  Observable<CityEntity> getCityList();

  /**
   * 获取省市区
   */
  @POST("area/getcurdata.json")
  @FormUrlEncoded
  Observable<AreaEntity> getAreaList(@Field("parentId") String parentId);
}
