package com.fenrania.efamily.data.network;

import com.fenrania.efamily.entity.BaseResponseBody;
import com.fenrania.efamily.entity.CategoryEntity;
import com.fenrania.efamily.entity.HomeBannerEntity;
import com.fenrania.efamily.entity.HomeExplosiveEntity;
import com.fenrania.efamily.entity.KeywordEntity;
import com.fenrania.efamily.entity.PickUpEntity;
import com.fenrania.efamily.entity.ProductAttributeEntity;
import com.fenrania.efamily.entity.ProductDetailEntity;
import com.fenrania.efamily.entity.ProductEvaluateEntity;
import com.fenrania.efamily.entity.ProductLikeEntity;
import com.fenrania.efamily.entity.ProductSearchEntity;
import com.fenrania.efamily.entity.ProductStandardsEntity;
import com.fenrania.efamily.entity.ProductStandardsPriceEntity;
import com.fenrania.efamily.entity.PromotionDetailEntity;
import com.fenrania.efamily.entity.ShareMsgEntity;
import com.fenrania.efamily.entity.ShareProductEntity;
import com.fenrania.efamily.entity.ShopEvaluateEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ProductService {

  /**
   * 获取首页轮播图
   */
  @POST("index/infos.json")
  Observable<HomeBannerEntity> getHomeBannerList();

  /**
   * 获取首页爆款列表
   *
   * @param userId 用户id
   */
  @POST("index/purchase.json")
  @FormUrlEncoded
  Observable<HomeExplosiveEntity> getHomeExplosiveList(@Field("userId") String userId);

  /**
   * 获取分类列表
   *
   * @param pid 一级分类id（不要传，查询所有）
   */
  @POST("product/getcategory.json")
  @FormUrlEncoded
  Observable<CategoryEntity> getCategory(@Field("pid") String pid);

  /**
   * 商品查找列表
   *
   * @param firstCategoryId 一级分类 id
   * @param secondCategoryId 二级分类 id
   * @param searchWord 搜索词
   * @param isChoiceness 是否精品 1 表示是，能和 1 比较的话，其他值均是否
   * @param page 页码
   */
  @POST("product/search.json")
  @FormUrlEncoded
  Observable<ProductSearchEntity> getProductList(@Field("firstCategoryId") String firstCategoryId,
      @Field("secondCategoryId") String secondCategoryId, @Field("searchWord") String searchWord,
      @Field("isChoiceness") String isChoiceness, @Field("page") int page);

  /**
   * 获取商品基本信息
   *
   * @param id 商品id
   * @param userId 用户id
   */
  @POST("product/getinfobyid.json")
  @FormUrlEncoded
  Observable<ProductDetailEntity> getProductDetail(@Field("id") String id, @Field("userId") String userId);

  /**
   * 获取商品规格
   *
   * @param id 商品id
   */
  @POST("product/getstandards.json")
  @FormUrlEncoded
  Observable<ProductStandardsEntity> getProductStandards(@Field("id") String id);

  /**
   * 获取规格价格
   *
   * @param productId 商品id
   */
  @POST("product/getstandardbyprice.json")
  @FormUrlEncoded
  Observable<ProductStandardsPriceEntity> getProductStandardsPrice(@Field("productId") String productId);

  /**
   * 获取自提站点信息
   *
   * @param id 供应商id
   */
  @POST("user/getpickuplist.json")
  @FormUrlEncoded
  Observable<PickUpEntity> getPickUpList(@Field("id") String id);

  /**
   * 商品评论列表
   *
   * @param hasPicture 是否有图片 2 全部， 0 无， 1 有
   * @param isNew 是否是最新 2 全部， 0 否， 1 是
   * @param productId 商品 id
   * @param type 0 显示三个标签下的， 1 表示有图片的， 2 表示最新的， 3 所有的
   * @param orderId 所需用订单详情页面商品评价 0表示该订单显示，1 表示全局
   * @param page 页码
   */
  @POST("product/getcommentlist.json")
  @FormUrlEncoded
  Observable<ProductEvaluateEntity> getProductEvaluateList(@Field("hasPicture") String hasPicture,
      @Field("isNew") String isNew, @Field("productId") String productId,
      @Field("type") String type, @Field("orderId") String orderId, @Field("page") int page);

  /**
   * 获取关键词商品列表
   *
   * @param navigationDisplay 发现页:1 频道:0
   */
  @POST("product/getkeywordproduct.json")
  @FormUrlEncoded
  Observable<KeywordEntity> getKeywordList(@Field("navigationDisplay") String navigationDisplay);

  /**
   * 获取猜你喜欢列表
   *
   * @param payNo 订单号
   */
  @POST("order/similiarproducts.json")
  @FormUrlEncoded
  Observable<ProductLikeEntity> getLikeList(@Field("payNo") String payNo);

  /**
   * 商品促销列表
   *
   * @param promotionId 促销类型 id（1 限时降价， 3 抢购）
   * @param page 页码
   */
  @POST("activity/promotionproducts.json")
  @FormUrlEncoded
  Observable<PromotionDetailEntity> getPromotionDetail(@Field("promotionId") String promotionId,
      @Field("page") int page);

  /**
   * 获取购物属性
   *
   * @param productId 商品id
   */
  @POST("product/getspecialproducts.json")
  @FormUrlEncoded
  Observable<ProductAttributeEntity> getShopAttribute(@Field("productId") String productId);

  /**
   * 获取购物评价
   *
   * @param productId 商品id
   */
  @POST("product/getcommentlist.json")
  @FormUrlEncoded
  Observable<ShopEvaluateEntity> getShopEvaluate(@Field("productId") String productId);

  /**
   * 添加我的收藏
   *
   * @param userId 用户id
   * @param collectId 收藏id（商品id或店铺id）
   * @param type 类型（1=商品、2=店铺）
   */
  @POST("user/addmycollection.json")
  @FormUrlEncoded
  Observable<BaseResponseBody> addCollection(@Field("userId") String userId,
      @Field("collectId") String collectId, @Field("type") String type);

  /**
   * 删除我的收藏
   *
   * @param userId 用户id
   * @param collectId 收藏id（商品id或店铺id）
   * @param type 类型（1=商品、2=店铺）
   */
  @POST("user/delcollection.json")
  @FormUrlEncoded
  Observable<BaseResponseBody> delCollection(@Field("userId") String userId,
      @Field("collectId") String collectId, @Field("type") String type);

  /**
   * 分享价格信息
   *
   * @param productId 商品id
   * @param userId 用户id
   */
  @POST("user/insertShareMsg.json")
  @FormUrlEncoded
  Observable<ShareMsgEntity> getShareMsg(@Field("productId") String productId, @Field("userId") String userId);

  /**
   * 获取分享信息
   *
   * @param content 价格信息id
   */
  @POST("user/getShareMsg.json")
  @FormUrlEncoded
  Observable<ShareProductEntity> getShareProduct(@Field("content") String content);
}
