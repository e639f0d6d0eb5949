package com.fenrania.efamily.data.network;

import com.fenrania.efamily.entity.BaseResponseBody;
import com.fenrania.efamily.entity.LoginInfoEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * login sends the phone, captcha and WeChat profile fields in one form. Any of them left null is
 * dropped by Retrofit.
 */
public interface LoginService {

  /**
   * 获取验证码
   *
   * @param phone 手机号码
   */
  @POST("user/sentsms.json")
  @FormUrlEncoded
  Observable<BaseResponseBody> getCaptcha(@Field("phone") String phone);

  /**
   * 登录
   *
   * @param phone 手机号码
   * @param randomcode 验证码
   * @param weixinOpenid 微信 openid
   * @param weixinUnionid 微信 unionID
   * @param headImg 微信头像
   * @param nickName 微信昵称
   */
  @POST("user/loginapp.json")
  @FormUrlEncoded
  Observable<LoginInfoEntity> login(@Field("phone") String phone,
      @Field("randomcode") String randomcode, @Field("weixinOpenid") String weixinOpenid,
      @Field("weixinUnionid") String weixinUnionid, @Field("headImg") String headImg,
      @Field("nickName") String nickName);

  /**
   * 通过微信 openid获取用户信息
   *
   * @param weixinOpenid 微信 openid
   * @param weixinUnionid 微信 unionID
   */
  @POST("user/getuserinfobywxopenid.json")
  @FormUrlEncoded
  Observable<LoginInfoEntity> getUserInfoByWechat(@Field("weixinOpenid") String weixinOpenid,
      @Field("weixinUnionid") String weixinUnionid);
}
