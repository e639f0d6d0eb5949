package com.fenrania.efamily.data.network;

import com.fenrania.efamily.entity.BaseResponseBody;
import com.fenrania.efamily.entity.UserAddressEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Shipping address endpoints. All are form-encoded POSTs, and every value is sent as a string,
 * including the coordinates, sex and default flag.
 */
public interface AddressService {

  /**
   * 添加，编辑收货地址
   *
   * @param id 编辑时需要传入地址 id
   * @param userId 用户id
   * @param name 收件人姓名
   * @param phone 电话号码
   * @param sex 1 男 2 女
   * @param isDefault 是否默认
   * @param address 具体地址
   * @param floorName 楼层
   * @param lat 纬度
   * @param lng 经度
   * @param cityArea 选取的地区
   * @param cityAreaId 选取的地区 id
   */
  @POST("user/addaddress.json")
  @FormUrlEncoded
  Observable<BaseResponseBody> addAddress(@Field("id") String id,
      @Field("userId") String userId,
      @Field("name") String name, @Field("phone") String phone, @Field("sex") String sex,
      @Field("isDefault") String isDefault, @Field("address") String address,
      @Field("floorName") String floorName, @Field("lat") String lat, @Field("lng") String lng,
      @Field("cityArea") String cityArea, @Field("cityAreaId") String cityAreaId);

  /**
   * 获取收货地址列表
   *
   * @param userId 用户id
   */
  @POST("user/getaddress.json")
  @FormUrlEncoded
  Observable<UserAddressEntity> getAddressList(@Field("userId") String userId);

  /**
   * 删除收货地址（批量删除）
   *
   * @param userId 用户id
   * @param ids 地址列表 id
   */
  @POST("user/deladdress.json")
  @FormUrlEncoded
  Observable<BaseResponseBody> deleteAddress(@Field("userId") String userId,
      @Field("ids") String ids);

  /**
   * 设置默认收货地址
   *
   * @param userId 用户id
   * @param id 收货地址 id
   */
  @POST("user/setdefultaddress.json")
  @FormUrlEncoded
  Observable<BaseResponseBody> setDefaultAddress(@Field("userId") String userId,
      @Field("id") String id);

}
