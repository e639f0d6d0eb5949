/*
 * Declares the app's HTTP API as a Retrofit service interface, with one abstract method per
 * endpoint and no code of its own. Retrofit joins each relative path in @POST to the base URL set
 * in ApplicationModule. Methods marked @FormUrlEncoded send their @Field arguments as a form body
 * under the quoted field names. Each method returns an RxJava Observable, so no request goes out
 * until something subscribes. The response body is parsed into the entity type through the
 * Gson-based converter that ApplicationModule registers.
 */
package com.fenrania.efamily.data.network;

import com.fenrania.efamily.entity.AllRedEnvelopesEntity;
import com.fenrania.efamily.entity.BalanceEntity;
import com.fenrania.efamily.entity.BaseResponseBody;
import com.fenrania.efamily.entity.CouponEntity;
import com.fenrania.efamily.entity.MsgEntity;
import com.fenrania.efamily.entity.RedEnvelopesDetailsEntity;
import com.fenrania.efamily.entity.RedEnvelopesStatisticsEntity;
import com.fenrania.efamily.entity.RegisterCouponEntity;
import com.fenrania.efamily.entity.UserMemberEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserService {

    /**
     * 获取注册优惠券
     */
    @POST("user/getregisterset.json")
    Observable<RegisterCouponEntity> getRegisterCoupon();

    /**
     * 获取优惠券列表
     */
    @FormUrlEncoded
    @POST("user/mycouponslist.json")
    Observable<CouponEntity> getUserCoupon(@Field("userId") String userId, @Field("usePrice") String usePrice,
                                           @Field("page") int page);

    /**
     * 兑换优惠券
     */
    @FormUrlEncoded
    @POST("activity/receivecoupons.json")
    Observable<BaseResponseBody> conversionCoupon(@Field("userId") String userId,
                                                  @Field("couponsId") String couponsId);

    /**
     * 获取红包列表 1
     */
    @FormUrlEncoded
    @POST("activityredenvelope/listCount.json")
    Observable<RedEnvelopesStatisticsEntity> getRedEnvelopesStatistics(@Field("refereesUserId") String userId);

    /**
     * 获取红包详情列表 2
     */
    @FormUrlEncoded
    @POST("activityredenvelope/list.json")
    Observable<RedEnvelopesDetailsEntity> getRedEnvelopesDetails(@Field("refereesUserId") String userId,
                                                                 @Field("states") String state,
                                                                 @Field("page") int page);

    /**
     * 获取全部
     */
    @FormUrlEncoded
    @POST("activityredenvelope/allRedIncome.json")
    Observable<AllRedEnvelopesEntity> getAllRedEnvelopes(@Field("refereesUserId") String userId,
                                                         @Field("state") String state,
                                                         @Field("rows") int rows);


    /**
     * 获取余额账户和用户账户
     */
    @POST("usermember/getlist.json")
    Observable<UserMemberEntity> getUserMember();

    /**
     * 获取消息列表
     */
    @FormUrlEncoded
    @POST("user/usermsg.json")
    Observable<MsgEntity> getUserMsg(@Field("userId") String userId, @Field("page") int page);

    /**
     * 获取余额明细
     */
    @FormUrlEncoded
    @POST("user/getuserwithdrawdatail.json")
    Observable<BalanceEntity> getBalance(@Field("userId") String userId,
                                         @Field("month") String month,
                                         @Field("type") String type,
                                         @Field("rows") int rows);

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("user/withdraw.json")
    Observable<BaseResponseBody> getWithdraw(@Field("incomePrice") String price,
                                             @Field("userId") String userId);

    /**
     * 编辑头像
     */
    @FormUrlEncoded
    @POST("user/updateuserinfo.json")
    Observable<BaseResponseBody> updateHeadImage(@Field("id") String userId,
                                                 @Field("headImg") String headImageUrl,
                                                 @Field("nickName") String nickName,
                                                 @Field("weixinOpenid") String weixinOpenid,
                                                 @Field("weixinUnionid") String weixinUnionid);

    /**
     * 修改支付宝账户
     */
    @FormUrlEncoded
    @POST("user/updateuserinfo.json")
    Observable<BaseResponseBody> updateAlipay(@Field("id") String userId,
                                              @Field("alipayNo") String alipayNo,
                                              @Field("alipayName") String alipayName,
                                              @Field("idCardName") String name,
                                              @Field("idCard") String idCardNum);
}
