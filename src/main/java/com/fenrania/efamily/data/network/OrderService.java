package com.fenrania.efamily.data.network;

import com.fenrania.efamily.entity.BaseResponseBody;
import com.fenrania.efamily.entity.LogisticsComAllEntity;
import com.fenrania.efamily.entity.LogisticsEntity;
import com.fenrania.efamily.entity.OrderAddEntity;
import com.fenrania.efamily.entity.OrderDetailsEntity;
import com.fenrania.efamily.entity.OrderEntity;
import com.fenrania.efamily.entity.OrderRefundEntity;
import com.fenrania.efamily.entity.OrderStateEntity;
import com.fenrania.efamily.entity.PayEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The payType codes in addBuyShopShop, pay and payAgain are 1 for WeChat, 2 for Alipay and 3 for
 * debit card. Amounts such as payIncome and amountStr are strings, so the caller decides how they
 * are formatted.
 */
public interface OrderService {

  /**
   * 获取快递公司列表
   *
   * @param rows 指定几条数据
   */
  @POST("store/getallcompanys.json")
  @FormUrlEncoded
  Observable<LogisticsComAllEntity> getLogisticsComAllList(@Field("rows") int rows);

  /**
   * 提交购物车订单
   *
   * @param addressId 收货地址id
   * @param ids 购物车id（购物车下单）
   * @param payType 支付方式（1=微信、2=支付宝、3=储蓄卡）
   * @param remark 备注
   * @param userId 用户id
   * @param payIncome 支付金额
   * @param couponId 优惠券id
   * @param pickUpId 自提点id
   */
  @POST("order/add.json")
  @FormUrlEncoded
  Observable<OrderAddEntity> addBuyShopShop(@Field("addressId") String addressId,
      @Field("ids") String ids,
      @Field("payType") String payType, @Field("remark") String remark,
      @Field("userId") String userId,
      @Field("payIncome") String payIncome, @Field("couponId") String couponId,
      @Field("pickUpId") String pickUpId);

  /**
   * 会员订单支付
   *
   * @param userId 用户id
   * @param memberId 会员id（开通会员时不需要传入）
   * @param memberType 支付类型（1=会员、2=三价合一）
   * @param payType 支付方式
   * @param payIncome 支付金额
   */
  @POST("order/addmemberorder.json")
  @FormUrlEncoded
  Observable<OrderAddEntity> payMember(@Field("userId") String userId,
      @Field("memberId") String memberId,
      @Field("memberType") String memberType, @Field("payType") String payType,
      @Field("payIncome") String payIncome);

  /**
   * 订单支付
   *
   * @param payNo 订单号
   * @param payType 支付方式（1=微信、2=支付宝、3=储蓄卡）
   */
  @POST("order/payapp.json")
  @FormUrlEncoded
  Observable<PayEntity> pay(@Field("payNo") String payNo, @Field("payType") String payType);

  /**
   * 取消订单时重走支付
   *
   * @param payNo 订单号
   * @param payType 支付方式（1=微信、2=支付宝、3=储蓄卡）
   * @param payIncome 支付金额
   */
  @POST("order/payappagain.json")
  @FormUrlEncoded
  Observable<PayEntity> payAgain(@Field("payNo") String payNo, @Field("payType") String payType,
      @Field("payIncome") String payIncome);

  /**
   * 支付失败回退优惠券
   * @param payNo 订单号
   */
  @POST("order/recallOrderPreferential.json")
  @FormUrlEncoded
  Observable<BaseResponseBody> payFail(@Field("payNo") String payNo);

  /**
   * 获取订单列表
   *
   * @param userId 用户id
   * @param states 状态（1=已取消、2=已关闭、3=待付款、4=已付款、5=已发货、6=已收货、7=待评价、8=退款中、9=退款驳回、10=退款完成、11=已完成）
   * @param page 页码
   */
  @POST("order/orderlist.json")
  @FormUrlEncoded
  Observable<OrderEntity> getOrderList(@Field("userId") String userId,
      @Field("states") String states,
      @Field("page") int page);

  /**
   * 获取订单详情
   *
   * @param userId 用户id
   * @param id 订单id
   */
  @POST("order/orderdetail.json")
  @FormUrlEncoded
  Observable<OrderDetailsEntity> getOrderDetails(@Field("userId") String userId,
      @Field("id") String id);

  /**
   * 修改订单状态
   *
   * @param id 订单id
   * @param state 状态（1=取消）
   * @param userDelState 状态（1=删除订单）
   */
  @POST("order/updateorderstate.json")
  @FormUrlEncoded
  Observable<BaseResponseBody> modifyState(@Field("id") String id, @Field("state") String state,
      @Field("userDelState") String userDelState);

  /**
   * 订单物流查询
   *
   * @param id 订单id
   */
  @POST("order/kuaidisearch.json")
  @FormUrlEncoded
  Observable<LogisticsEntity> getLogisticsSearch(@Field("id") String id);

  /**
   * 申请退款
   *
   * @param userId 用户id 申请退款填
   * @param type   (1=退款/7=售后   不填默认为1)
   * @param storeId 门店ID
   * @param state (退款列表状态 0=未处理、1=处理中、2=处理完成)
   * @param reason 退款原因 申请退款填
   * @param orderId 订单ID 申请退款填
   * @param isArrived 是否收到货 申请退款填 (0=未收到货物、1=收到货物)
   * @param intro 申请退款说明 申请退款填(限制字数120字)
   * @param imagePath 退款图片路径(用来接收图片传参)
   * @param id 退款id 已发货时退货和售后使用填
   * @param expressNumber 退货快递单号 填快递单号(限制字数50字 如有其他快递公司自己填写)
   * @param expressCompany 退货快递公司 填快递公司Id
   * @param earlierOrderState 申请人填
   * @param amountStr 申请人填
   */
  @POST("order/refunds.json")
  @FormUrlEncoded
  Observable<BaseResponseBody> refundOrder(@Field("userId") String userId,
      @Field("type") String type, @Field("storeId") String storeId,
      @Field("state") String state, @Field("reason") String reason,
      @Field("orderId") String orderId, @Field("isArrived") String isArrived,
      @Field("intro") String intro, @Field("imagePath") String imagePath,
      @Field("id") String id, @Field("expressNumber") String expressNumber,
      @Field("expressCompany") String expressCompany,
      @Field("earlierOrderState") String earlierOrderState, @Field("amountStr") String amountStr);

  /**
   * 退款订单详情列表
   *
   * @param orderId 订单id
   */
  @POST("order/refundorderdetail.json")
  @FormUrlEncoded
  Observable<OrderRefundEntity> getOrderRefundInfo(@Field("orderId") String orderId);

  /**
   * 订单统计数据
   *
   * @param userId 用户id
   */
  @POST("order/getorderstatistics.json")
  @FormUrlEncoded
  Observable<OrderStateEntity> getOrderStatistics(@Field("userId") String userId);

  /**
   * 订单评价
   * @param userId 用户id
   * @param orderId 订单id
   * @param params 订单评论商品下标评论 JSON 字符串如{parms:"[ {isAnonymous:0,productCode:
   1075077083538001099,productComment:"很好很好",productRank:0} ]"}
   */
  @POST("order/addproductcomment.json")
  @FormUrlEncoded
  Observable<BaseResponseBody> addComment(@Field("userId") String userId,
      @Field("orderId") String orderId, @Field("params") String params);
}
