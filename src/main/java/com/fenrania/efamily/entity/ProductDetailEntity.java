/*
 * Holds one product's detail record. The outer response object's only own state is a nested
 * DataBean with the product's catalog, pricing, stock, store and category values. Nothing here
 * computes or checks values: every setter stores its argument as given and every getter returns
 * the stored field, so unset fields keep Java defaults (null for references, 0 for numbers).
 * DataBean is Serializable on its own, so Java serialization can write it apart from the outer
 * object. Many fields are typed String or Object, so callers must parse or cast what they read.
 */
package com.fenrania.efamily.entity;

import java.io.Serializable;

/**
 * describe ：产品详情中心 实体
 */

public class ProductDetailEntity extends BaseResponseBody {

    /**
     * data stays null until setData runs, so a chained call such as getData().getPrice() throws
     * NullPointerException on an object whose data was never set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean declares no serialVersionUID, so the JVM derives one from the class shape. Adding,
     * removing or retyping a field changes that value, and bytes written before the change fail to
     * read back with InvalidClassException. Each Object-typed field must also hold a serializable
     * value at write time, or writing throws NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private String intro;
        private String productNo;
        private String sku;
        private String categoryId;
        private String suppliersId;
        /**
         * price, marketPrice, costPrice and memberPrice are long while commission is int. No
         * getter converts or compares them, so each holds whatever unit the caller stored.
         */
        private long price;
        private long marketPrice;
        private long costPrice;
        private int commission;
        private String productImage;
        /**
         * isPinkage and most other is-prefixed fields are Strings, not booleans. Getters return
         * the raw text, so callers compare strings themselves, and null means the field was never
         * set.
         */
        private String isPinkage;
        private String keyword;
        /**
         * createTime is a long but updateTime is an Object, so the two time values are read
         * differently: createTime directly as a number, updateTime only after a cast.
         */
        private long createTime;
        private String state;
        private String modelId;
        /**
         * grade and gradeNum are Object. Reading them as numbers needs a cast that matches the
         * runtime type, and a mismatch throws ClassCastException.
         */
        private Object grade;
        private Object gradeNum;
        private String storeId;
        private int salesNum;
        private String isRecommend;
        private String isNew;
        private String isHot;
        /**
         * isHotGrade, isNewStrange and isGuess are typed Object rather than String like the
         * neighbouring flags, so their getters return untyped values that callers must cast.
         */
        private Object isHotGrade;
        private Object isNewStrange;
        private Object isGuess;
        private int collectNum;
        /**
         * inventory, abledNum, lowestBuyNum and purchaseNum are ints that no setter bounds-checks.
         * Negative values, or a lowestBuyNum above inventory, are stored as given.
         */
        private int inventory;
        private String sort;
        /**
         * brandId and brandName, like storeId and the store text fields, are stored separately;
         * changing an id does not update the matching name.
         */
        private String brandId;
        private Object storeCategoryId;
        private String integral;
        private String recommendImage;
        /**
         * recommendImageWidth and recommendImageHeight are Strings, so using them as sizes needs
         * parsing. Integer.parseInt("300") yields 300, while null throws NumberFormatException.
         */
        private String recommendImageWidth;
        private String recommendImageHeight;
        private String isHome;
        private String categoryAreaId;
        /**
         * commissionRate is an Object while commission is an int, and neither is derived from the
         * other; setting commission to 10 leaves commissionRate null.
         */
        private Object commissionRate;
        private Object salesQuota;
        private Object storeFreightId;
        private Object storeNavigationId;
        private Object commentNo;
        private Object commentCount;
        private String remark;
        private Object updateTime;
        /**
         * firstCategoryId, categoryId and their name fields are independent; no name is looked up
         * from an id.
         */
        private String firstCategoryId;
        private Object salesMonthNum;
        private String detail;
        private String photoAlbum;
        /**
         * productImageDatail and productImage are distinct String fields, and setting one leaves
         * the other unchanged.
         */
        private String productImageDatail;
        /**
         * pCategoryId has two accessor pairs, getpCategoryId/setpCategoryId and
         * getPCategoryId/setPCategoryId, and all four read and write this one field.
         */
        private Object pCategoryId;
        private String firstCategoryName;
        private Object firstCategoryWapName;
        private String categoryName;
        private Object categoryWapName;
        private String isCollected;
        private Object tjProductPropertyDataList;
        private String modelName;
        private Object articleDetail;
        private String brandName;
        private String storeName;
        private String storeImage;
        private String storeIntro;
        private String storekeyWords;
        private String isStandards;
        private String isProperty;
        /**
         * The three store DescribeDegrees fields are Strings, so numeric use needs parsing.
         * Double.parseDouble("4.8") gives 4.8, and non-numeric text throws NumberFormatException.
         */
        private String storeLogisticsDescribeDegrees;
        private String storeServerDescribeDegrees;
        private String storeProductDescribeDegrees;
        private String isPickUp;
        /**
         * memberPrice is a separate long that getPrice neither falls back to nor compares with, so
         * a bean can carry a price of 2000 and a memberPrice of 1800 side by side.
         */
        private long memberPrice;
        private int abledNum;
        private int lowestBuyNum;
        private int purchaseNum;
        private String imUid;
        /**
         * id and productId are separate fields with separate setters; nothing keeps them equal, so
         * each must be set on its own.
         */
        private String productId;

        /**
         * This long overload and the int overload below both assign marketPrice. Java picks one by
         * argument type, so setMarketPrice(1999) runs the int version and setMarketPrice(1999L)
         * runs this one; both store 1999.
         */
        public void setMarketPrice(long marketPrice) {
            this.marketPrice = marketPrice;
        }

        /**
         * Pairs with the int overload of setCostPrice below; both end in the long costPrice field,
         * so either call with 500 stores 500.
         */
        public void setCostPrice(long costPrice) {
            this.costPrice = costPrice;
        }

        public Object getpCategoryId() {
            return pCategoryId;
        }

        public void setpCategoryId(Object pCategoryId) {
            this.pCategoryId = pCategoryId;
        }

        public String getImUid() {
            return imUid;
        }

        public void setImUid(String imUid) {
            this.imUid = imUid;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        /**
         * Returns only id; productId is a separate field read through getProductId.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getProductNo() {
            return productNo;
        }

        public void setProductNo(String productNo) {
            this.productNo = productNo;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getSuppliersId() {
            return suppliersId;
        }

        public void setSuppliersId(String suppliersId) {
            this.suppliersId = suppliersId;
        }

        /**
         * price is a primitive long, so an unset price reads 0 rather than null, and a caller
         * cannot tell it apart from an explicit 0.
         */
        public long getPrice() {
            return price;
        }

        /**
         * Zero and negative prices are not rejected.
         */
        public void setPrice(long price) {
            this.price = price;
        }

        public long getMarketPrice() {
            return marketPrice;
        }

        /**
         * An int argument widens to long without loss, so any int value up to 2147483647 is stored
         * exactly.
         */
        public void setMarketPrice(int marketPrice) {
            this.marketPrice = marketPrice;
        }

        public long getCostPrice() {
            return costPrice;
        }

        /**
         * Same widening as setMarketPrice(int): an int cost of 750 is stored as 750L.
         */
        public void setCostPrice(int costPrice) {
            this.costPrice = costPrice;
        }

        public int getCommission() {
            return commission;
        }

        public void setCommission(int commission) {
            this.commission = commission;
        }

        public String getProductImage() {
            return productImage;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public String getIsPinkage() {
            return isPinkage;
        }

        public void setIsPinkage(String isPinkage) {
            this.isPinkage = isPinkage;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getModelId() {
            return modelId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public Object getGrade() {
            return grade;
        }

        public void setGrade(Object grade) {
            this.grade = grade;
        }

        public Object getGradeNum() {
            return gradeNum;
        }

        public void setGradeNum(Object gradeNum) {
            this.gradeNum = gradeNum;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public int getSalesNum() {
            return salesNum;
        }

        public void setSalesNum(int salesNum) {
            this.salesNum = salesNum;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(String isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getIsNew() {
            return isNew;
        }

        public void setIsNew(String isNew) {
            this.isNew = isNew;
        }

        public String getIsHot() {
            return isHot;
        }

        public void setIsHot(String isHot) {
            this.isHot = isHot;
        }

        public Object getIsHotGrade() {
            return isHotGrade;
        }

        public void setIsHotGrade(Object isHotGrade) {
            this.isHotGrade = isHotGrade;
        }

        public Object getIsNewStrange() {
            return isNewStrange;
        }

        public void setIsNewStrange(Object isNewStrange) {
            this.isNewStrange = isNewStrange;
        }

        public Object getIsGuess() {
            return isGuess;
        }

        public void setIsGuess(Object isGuess) {
            this.isGuess = isGuess;
        }

        /**
         * Returns the stored int; nothing here changes it when isCollected changes.
         */
        public int getCollectNum() {
            return collectNum;
        }

        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }

        /**
         * Returns 0 when inventory was never set (the int default), which reads the same as an
         * explicit stock of zero.
         */
        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public Object getStoreCategoryId() {
            return storeCategoryId;
        }

        public void setStoreCategoryId(Object storeCategoryId) {
            this.storeCategoryId = storeCategoryId;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getRecommendImage() {
            return recommendImage;
        }

        public void setRecommendImage(String recommendImage) {
            this.recommendImage = recommendImage;
        }

        public String getRecommendImageWidth() {
            return recommendImageWidth;
        }

        public void setRecommendImageWidth(String recommendImageWidth) {
            this.recommendImageWidth = recommendImageWidth;
        }

        public String getRecommendImageHeight() {
            return recommendImageHeight;
        }

        public void setRecommendImageHeight(String recommendImageHeight) {
            this.recommendImageHeight = recommendImageHeight;
        }

        public String getIsHome() {
            return isHome;
        }

        public void setIsHome(String isHome) {
            this.isHome = isHome;
        }

        public String getCategoryAreaId() {
            return categoryAreaId;
        }

        public void setCategoryAreaId(String categoryAreaId) {
            this.categoryAreaId = categoryAreaId;
        }

        public Object getCommissionRate() {
            return commissionRate;
        }

        public void setCommissionRate(Object commissionRate) {
            this.commissionRate = commissionRate;
        }

        public Object getSalesQuota() {
            return salesQuota;
        }

        public void setSalesQuota(Object salesQuota) {
            this.salesQuota = salesQuota;
        }

        public Object getStoreFreightId() {
            return storeFreightId;
        }

        public void setStoreFreightId(Object storeFreightId) {
            this.storeFreightId = storeFreightId;
        }

        public Object getStoreNavigationId() {
            return storeNavigationId;
        }

        public void setStoreNavigationId(Object storeNavigationId) {
            this.storeNavigationId = storeNavigationId;
        }

        public Object getCommentNo() {
            return commentNo;
        }

        public void setCommentNo(Object commentNo) {
            this.commentNo = commentNo;
        }

        public Object getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(Object commentCount) {
            this.commentCount = commentCount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public String getFirstCategoryId() {
            return firstCategoryId;
        }

        public void setFirstCategoryId(String firstCategoryId) {
            this.firstCategoryId = firstCategoryId;
        }

        /**
         * Returns an Object, unlike the int salesNum; the two counts are set independently.
         */
        public Object getSalesMonthNum() {
            return salesMonthNum;
        }

        public void setSalesMonthNum(Object salesMonthNum) {
            this.salesMonthNum = salesMonthNum;
        }

        /**
         * Returns the stored text unchanged, with no trimming, decoding or length check.
         */
        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        /**
         * The album is stored as one String; this class has no list form of it.
         */
        public String getPhotoAlbum() {
            return photoAlbum;
        }

        public void setPhotoAlbum(String photoAlbum) {
            this.photoAlbum = photoAlbum;
        }

        public String getProductImageDatail() {
            return productImageDatail;
        }

        public void setProductImageDatail(String productImageDatail) {
            this.productImageDatail = productImageDatail;
        }

        /**
         * Reads the same field as getpCategoryId, so a value set through setpCategoryId is
         * returned here too.
         */
        public Object getPCategoryId() {
            return pCategoryId;
        }

        public void setPCategoryId(Object pCategoryId) {
            this.pCategoryId = pCategoryId;
        }

        public String getFirstCategoryName() {
            return firstCategoryName;
        }

        public void setFirstCategoryName(String firstCategoryName) {
            this.firstCategoryName = firstCategoryName;
        }

        public Object getFirstCategoryWapName() {
            return firstCategoryWapName;
        }

        public void setFirstCategoryWapName(Object firstCategoryWapName) {
            this.firstCategoryWapName = firstCategoryWapName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public Object getCategoryWapName() {
            return categoryWapName;
        }

        public void setCategoryWapName(Object categoryWapName) {
            this.categoryWapName = categoryWapName;
        }

        /**
         * Returns the raw String; null means the field was never set, which differs from any
         * stored text.
         */
        public String getIsCollected() {
            return isCollected;
        }

        public void setIsCollected(String isCollected) {
            this.isCollected = isCollected;
        }

        public Object getTjProductPropertyDataList() {
            return tjProductPropertyDataList;
        }

        /**
         * Accepts any Object, so a list and a single value are stored alike, and the getter
         * returns the value uncast.
         */
        public void setTjProductPropertyDataList(Object tjProductPropertyDataList) {
            this.tjProductPropertyDataList = tjProductPropertyDataList;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public Object getArticleDetail() {
            return articleDetail;
        }

        public void setArticleDetail(Object articleDetail) {
            this.articleDetail = articleDetail;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreImage() {
            return storeImage;
        }

        public void setStoreImage(String storeImage) {
            this.storeImage = storeImage;
        }

        public String getStoreIntro() {
            return storeIntro;
        }

        public void setStoreIntro(String storeIntro) {
            this.storeIntro = storeIntro;
        }

        public String getStorekeyWords() {
            return storekeyWords;
        }

        public void setStorekeyWords(String storekeyWords) {
            this.storekeyWords = storekeyWords;
        }

        public String getIsStandards() {
            return isStandards;
        }

        public void setIsStandards(String isStandards) {
            this.isStandards = isStandards;
        }

        public String getIsProperty() {
            return isProperty;
        }

        public void setIsProperty(String isProperty) {
            this.isProperty = isProperty;
        }

        public String getStoreLogisticsDescribeDegrees() {
            return storeLogisticsDescribeDegrees;
        }

        public void setStoreLogisticsDescribeDegrees(String storeLogisticsDescribeDegrees) {
            this.storeLogisticsDescribeDegrees = storeLogisticsDescribeDegrees;
        }

        public String getStoreServerDescribeDegrees() {
            return storeServerDescribeDegrees;
        }

        public void setStoreServerDescribeDegrees(String storeServerDescribeDegrees) {
            this.storeServerDescribeDegrees = storeServerDescribeDegrees;
        }

        public String getStoreProductDescribeDegrees() {
            return storeProductDescribeDegrees;
        }

        public void setStoreProductDescribeDegrees(String storeProductDescribeDegrees) {
            this.storeProductDescribeDegrees = storeProductDescribeDegrees;
        }

        public String getIsPickUp() {
            return isPickUp;
        }

        public void setIsPickUp(String isPickUp) {
            this.isPickUp = isPickUp;
        }

        /**
         * Returns 0 when memberPrice was never set, since the field is a primitive long.
         */
        public long getMemberPrice() {
            return memberPrice;
        }

        public void setMemberPrice(long memberPrice) {
            this.memberPrice = memberPrice;
        }

        public int getAbledNum() {
            return abledNum;
        }

        public void setAbledNum(int abledNum) {
            this.abledNum = abledNum;
        }

        /**
         * Returns 0 if the field was never set, the same as an explicit 0; no minimum of 1 is
         * applied here.
         */
        public int getLowestBuyNum() {
            return lowestBuyNum;
        }

        public void setLowestBuyNum(int lowestBuyNum) {
            this.lowestBuyNum = lowestBuyNum;
        }

        /**
         * Returns the stored int; it is not compared against abledNum or inventory here.
         */
        public int getPurchaseNum() {
            return purchaseNum;
        }

        public void setPurchaseNum(int purchaseNum) {
            this.purchaseNum = purchaseNum;
        }

    }
}
