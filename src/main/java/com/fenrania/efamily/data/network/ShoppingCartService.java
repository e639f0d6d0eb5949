package com.fenrania.efamily.data.network;

import com.fenrania.efamily.entity.BaseResponseBody;
import com.fenrania.efamily.entity.ShoppingCarEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * removeCar takes several cart ids separated by commas.
 */
public interface ShoppingCartService {

  /**
   * 获取购物车列表
   *
   * @param userId 用户id（为空则查询离开时数据）
   * @param ids 购物车ids
   * @param page 页码
   */
  @POST("cart/cartlist.json")
  @FormUrlEncoded
  Observable<ShoppingCarEntity> getShoppingCarList(@Field("userId") String userId,
      @Field("ids") String ids, @Field("page") int page);

  /**
   * 删除购车
   *
   * @param ids 购物车id（多个id逗号分割）
   * @param userId 用户id
   */
  @POST("cart/removecart.json")
  @FormUrlEncoded
  Observable<BaseResponseBody> removeCar(@Field("ids") String ids,
      @Field("userId") String userId);

  /**
   * 更新购车
   *
   * @param id 购物车id
   * @param productNum 商品数量
   */
  @POST("cart/updatecart.json")
  @FormUrlEncoded
  Observable<BaseResponseBody> updateCar(@Field("id") String id,
      @Field("productNum") int productNum);

  /**
   * 添加购物车
   *
   * @param productId 商品id
   * @param productNum 商品数量
   * @param standardDataId 规格参数数据id（未选规格传空）
   * @param userId 用户id
   */
  @POST("cart/addshoppingcart.json")
  @FormUrlEncoded
  Observable<BaseResponseBody> addShoppingCar(@Field("productId") String productId,
      @Field("productNum") int productNum, @Field("standardDataId") String standardDataId,
      @Field("userId") String userId);
}
