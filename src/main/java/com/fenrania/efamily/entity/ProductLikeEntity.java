/*
 * Holds a response whose payload is a list of product records, each a DataBean with one private
 * field per value and a plain getter and setter for each field. Nothing here validates, converts
 * or copies data. Every setter stores its argument as given, and every getter returns the stored
 * value or reference. Other code fills the object and reads it. Primitive fields start at zero and
 * reference fields at null until set, so a reader cannot tell an unset count from a real zero.
 * Fields typed Object take whatever value they are given.
 */
package com.fenrania.efamily.entity;

import java.util.List;

/**
 * Extends BaseResponseBody, so an instance carries whatever that type declares as well as the
 * product list below; the list is the only state this class adds.
 */
public class ProductLikeEntity extends BaseResponseBody {

    /**
     * Null until setData is called. A set list may also be empty, so code that walks the products
     * must guard against both null and zero elements.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing elements through
     * the result changes this entity for every other holder of it.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here. Passing null puts the payload back to its initial unset state.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested type, so records can be built and filled without an enclosing
     * ProductLikeEntity. Each record is independent and holds no link back to the list that
     * contains it.
     */
    public static class DataBean {

        /**
         * Identifier-like values such as id, productNo, sku and categoryId are strings, so
         * comparisons must use equals rather than ==. No format or uniqueness is checked when they
         * are set.
         */
        private String id;
        private String name;
        private String intro;
        private String productNo;
        private String sku;
        private String categoryId;
        /**
         * Fields typed Object, like suppliersId, accept any value, from a boxed number to a
         * string, list or map. Readers must test with instanceof before casting, since a wrong
         * cast fails only at run time with ClassCastException.
         */
        private Object suppliersId;
        /**
         * price, marketPrice and costPrice are whole numbers held in long, so no fractional part
         * can be stored. Arithmetic on them is integer arithmetic, for example 7 / 2 gives 3, and
         * they read 0 when never set.
         */
        private long price;
        private long marketPrice;
        private long costPrice;
        private Object commission;
        private String productImage;
        /**
         * Flags such as isPinkage are strings, not booleans, and this class defines no accepted
         * values. A caller can only compare against a chosen literal with equals, and null means
         * the flag was never set.
         */
        private String isPinkage;
        private String keyword;
        /**
         * createTime and updateTime are plain longs with no unit or time zone fixed by this class;
         * a record that never received them reads 0.
         */
        private long createTime;
        private String state;
        private String modelId;
        private String grade;
        /**
         * gradeNum and the other int counters start at 0, so an unset counter reads the same as a
         * true zero. Nothing here rejects a negative value.
         */
        private int gradeNum;
        private String storeId;
        private int salesNum;
        /**
         * isRecommend, isNew, isHot and the flags after them follow the same string-flag rule as
         * isPinkage. Putting "1" in one and "true" in another would be accepted without complaint.
         */
        private String isRecommend;
        private String isNew;
        private String isHot;
        private String isHotGrade;
        private String isNewStrange;
        private String isGuess;
        private int collectNum;
        private int inventory;
        private String sort;
        private Object brandId;
        private Object storeCategoryId;
        /**
         * integral, like commissionRate, weight and sort, is kept as a string. Numeric use needs
         * the caller to parse it, and Integer.parseInt or Long.parseLong throws
         * NumberFormatException on an empty or non-numeric string.
         */
        private String integral;
        private Object recommendImage;
        /**
         * The width and height fields are Object, so they may hold a boxed number, a string or
         * null. Code that needs them as numbers must check for null and convert both before
         * dividing or comparing.
         */
        private Object recommendImageWidth;
        private Object recommendImageHeight;
        private String isHome;
        private String categoryAreaId;
        private String commissionRate;
        private int salesQuota;
        private String storeFreightId;
        private String storeNavigationId;
        private int commentNo;
        private int commentCount;
        private String remark;
        private long updateTime;
        private String firstCategoryId;
        private int salesMonthNum;
        private String weight;
        private String delState;
        private String isChoiceness;
        private String isBoutiquePinkage;
        private String isOnlyIntegralPay;
        private int commentPicCount;
        private int commentNegativeCount;
        private Object activityId;
        private String activityType;
        private String secondCategoryId;
        private String isStandards;
        private String isProperty;
        /**
         * detail is an Object, so its shape is decided by whoever sets it. A mutable value placed
         * here is shared, not copied.
         */
        private Object detail;
        private String photoAlbum;
        private String productImageDatail;
        /**
         * Backed by two accessor pairs, getPCategoryId/setPCategoryId and
         * getpCategoryId/setpCategoryId, both bound to this one field, so a write through either
         * pair is seen by both getters.
         */
        private Object pCategoryId;
        private Object firstCategoryName;
        private Object firstCategoryWapName;
        private Object categoryName;
        private Object categoryWapName;
        private String isCollected;
        /**
         * Though its name ends in List, this field is declared Object. A reader must check the
         * runtime type, for instance with instanceof List, before iterating it. The same holds for
         * the two other fields ending in List below.
         */
        private Object tjProductPropertyDataList;
        private Object modelName;
        private Object articleDetail;
        private Object brandName;
        private Object storeName;
        private Object storeImage;
        private Object storeIntro;
        private Object storekeyWords;
        private Object activityCode;
        private Object freightName;
        private Object storeNavigationName;
        private Object tjProductStandardDataList;
        private Object tjPropertyDataModelList;
        private Object secondCategoryName;
        private Object imUid;
        /**
         * The three DescribeDegrees fields are Object, so any comparison or averaging across
         * stores needs a type check and a conversion first.
         */
        private Object storeLogisticsDescribeDegrees;
        private Object storeServerDescribeDegrees;
        private Object storeProductDescribeDegrees;
        /**
         * memberPrice is a long like the other prices, so it defaults to 0 and cannot keep a
         * fraction. Comparing it with price is a plain long comparison.
         */
        private long memberPrice;
        private String isPickUp;

        /**
         * Returns null until setId has been called; no default identifier is supplied.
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

        public Object getSuppliersId() {
            return suppliersId;
        }

        public void setSuppliersId(Object suppliersId) {
            this.suppliersId = suppliersId;
        }

        /**
         * Returns 0 when no price was ever set, which cannot be told apart from a real zero price.
         */
        public long getPrice() {
            return price;
        }

        /**
         * Accepts any long, negatives included; no range check happens here.
         */
        public void setPrice(long price) {
            this.price = price;
        }

        public long getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(long marketPrice) {
            this.marketPrice = marketPrice;
        }

        public long getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(long costPrice) {
            this.costPrice = costPrice;
        }

        /**
         * Returns the raw Object as stored. A caller expecting a number must check for null and
         * for the actual type, since a string value would make a cast to Number fail.
         */
        public Object getCommission() {
            return commission;
        }

        public void setCommission(Object commission) {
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

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        /**
         * The int result is 0 both when never set and when set to zero.
         */
        public int getGradeNum() {
            return gradeNum;
        }

        public void setGradeNum(int gradeNum) {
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

        public String getIsHotGrade() {
            return isHotGrade;
        }

        public void setIsHotGrade(String isHotGrade) {
            this.isHotGrade = isHotGrade;
        }

        public String getIsNewStrange() {
            return isNewStrange;
        }

        public void setIsNewStrange(String isNewStrange) {
            this.isNewStrange = isNewStrange;
        }

        public String getIsGuess() {
            return isGuess;
        }

        public void setIsGuess(String isGuess) {
            this.isGuess = isGuess;
        }

        public int getCollectNum() {
            return collectNum;
        }

        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }

        /**
         * Returns the stored int as is. A decrement made elsewhere is not reflected until
         * setInventory is called again with the new value.
         */
        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        /**
         * sort is returned as a string, so ordering records by it compares text: "10" sorts before
         * "9" unless the caller parses it first.
         */
        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public Object getBrandId() {
            return brandId;
        }

        public void setBrandId(Object brandId) {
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

        /**
         * Returns whatever object was stored, or null. The caller must decide between a string, a
         * list or another form by checking the runtime type.
         */
        public Object getRecommendImage() {
            return recommendImage;
        }

        public void setRecommendImage(Object recommendImage) {
            this.recommendImage = recommendImage;
        }

        public Object getRecommendImageWidth() {
            return recommendImageWidth;
        }

        public void setRecommendImageWidth(Object recommendImageWidth) {
            this.recommendImageWidth = recommendImageWidth;
        }

        public Object getRecommendImageHeight() {
            return recommendImageHeight;
        }

        public void setRecommendImageHeight(Object recommendImageHeight) {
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

        public String getCommissionRate() {
            return commissionRate;
        }

        public void setCommissionRate(String commissionRate) {
            this.commissionRate = commissionRate;
        }

        public int getSalesQuota() {
            return salesQuota;
        }

        public void setSalesQuota(int salesQuota) {
            this.salesQuota = salesQuota;
        }

        public String getStoreFreightId() {
            return storeFreightId;
        }

        public void setStoreFreightId(String storeFreightId) {
            this.storeFreightId = storeFreightId;
        }

        public String getStoreNavigationId() {
            return storeNavigationId;
        }

        public void setStoreNavigationId(String storeNavigationId) {
            this.storeNavigationId = storeNavigationId;
        }

        public int getCommentNo() {
            return commentNo;
        }

        public void setCommentNo(int commentNo) {
            this.commentNo = commentNo;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getFirstCategoryId() {
            return firstCategoryId;
        }

        public void setFirstCategoryId(String firstCategoryId) {
            this.firstCategoryId = firstCategoryId;
        }

        public int getSalesMonthNum() {
            return salesMonthNum;
        }

        public void setSalesMonthNum(int salesMonthNum) {
            this.salesMonthNum = salesMonthNum;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getDelState() {
            return delState;
        }

        public void setDelState(String delState) {
            this.delState = delState;
        }

        public String getIsChoiceness() {
            return isChoiceness;
        }

        public void setIsChoiceness(String isChoiceness) {
            this.isChoiceness = isChoiceness;
        }

        public String getIsBoutiquePinkage() {
            return isBoutiquePinkage;
        }

        public void setIsBoutiquePinkage(String isBoutiquePinkage) {
            this.isBoutiquePinkage = isBoutiquePinkage;
        }

        public String getIsOnlyIntegralPay() {
            return isOnlyIntegralPay;
        }

        public void setIsOnlyIntegralPay(String isOnlyIntegralPay) {
            this.isOnlyIntegralPay = isOnlyIntegralPay;
        }

        public int getCommentPicCount() {
            return commentPicCount;
        }

        public void setCommentPicCount(int commentPicCount) {
            this.commentPicCount = commentPicCount;
        }

        public int getCommentNegativeCount() {
            return commentNegativeCount;
        }

        public void setCommentNegativeCount(int commentNegativeCount) {
            this.commentNegativeCount = commentNegativeCount;
        }

        public Object getActivityId() {
            return activityId;
        }

        public void setActivityId(Object activityId) {
            this.activityId = activityId;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public String getSecondCategoryId() {
            return secondCategoryId;
        }

        public void setSecondCategoryId(String secondCategoryId) {
            this.secondCategoryId = secondCategoryId;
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

        /**
         * Returns the stored Object unchanged. If it is a mutable container, changes made through
         * the result alter this record too.
         */
        public Object getDetail() {
            return detail;
        }

        public void setDetail(Object detail) {
            this.detail = detail;
        }

        public String getPhotoAlbum() {
            return photoAlbum;
        }

        public void setPhotoAlbum(String photoAlbum) {
            this.photoAlbum = photoAlbum;
        }

        /**
         * The getter and setter names match the field spelling letter for letter. Keep all three
         * in step if any of them is renamed.
         */
        public String getProductImageDatail() {
            return productImageDatail;
        }

        public void setProductImageDatail(String productImageDatail) {
            this.productImageDatail = productImageDatail;
        }

        /**
         * Reads the same field as getpCategoryId, so both getters always return the same
         * reference.
         */
        public Object getPCategoryId() {
            return pCategoryId;
        }

        public void setPCategoryId(Object pCategoryId) {
            this.pCategoryId = pCategoryId;
        }

        public Object getFirstCategoryName() {
            return firstCategoryName;
        }

        public void setFirstCategoryName(Object firstCategoryName) {
            this.firstCategoryName = firstCategoryName;
        }

        public Object getFirstCategoryWapName() {
            return firstCategoryWapName;
        }

        public void setFirstCategoryWapName(Object firstCategoryWapName) {
            this.firstCategoryWapName = firstCategoryWapName;
        }

        public Object getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(Object categoryName) {
            this.categoryName = categoryName;
        }

        public Object getCategoryWapName() {
            return categoryWapName;
        }

        public void setCategoryWapName(Object categoryWapName) {
            this.categoryWapName = categoryWapName;
        }

        /**
         * isCollected is a string flag with no fixed values here, so a null result means unset
         * rather than false.
         */
        public String getIsCollected() {
            return isCollected;
        }

        public void setIsCollected(String isCollected) {
            this.isCollected = isCollected;
        }

        /**
         * Returns an Object, not a List. Iterating it needs a type check and cast, and a null
         * result must be handled before that.
         */
        public Object getTjProductPropertyDataList() {
            return tjProductPropertyDataList;
        }

        public void setTjProductPropertyDataList(Object tjProductPropertyDataList) {
            this.tjProductPropertyDataList = tjProductPropertyDataList;
        }

        public Object getModelName() {
            return modelName;
        }

        public void setModelName(Object modelName) {
            this.modelName = modelName;
        }

        public Object getArticleDetail() {
            return articleDetail;
        }

        public void setArticleDetail(Object articleDetail) {
            this.articleDetail = articleDetail;
        }

        public Object getBrandName() {
            return brandName;
        }

        public void setBrandName(Object brandName) {
            this.brandName = brandName;
        }

        public Object getStoreName() {
            return storeName;
        }

        public void setStoreName(Object storeName) {
            this.storeName = storeName;
        }

        public Object getStoreImage() {
            return storeImage;
        }

        public void setStoreImage(Object storeImage) {
            this.storeImage = storeImage;
        }

        public Object getStoreIntro() {
            return storeIntro;
        }

        public void setStoreIntro(Object storeIntro) {
            this.storeIntro = storeIntro;
        }

        public Object getStorekeyWords() {
            return storekeyWords;
        }

        public void setStorekeyWords(Object storekeyWords) {
            this.storekeyWords = storekeyWords;
        }

        public Object getActivityCode() {
            return activityCode;
        }

        public void setActivityCode(Object activityCode) {
            this.activityCode = activityCode;
        }

        public Object getFreightName() {
            return freightName;
        }

        public void setFreightName(Object freightName) {
            this.freightName = freightName;
        }

        public Object getStoreNavigationName() {
            return storeNavigationName;
        }

        public void setStoreNavigationName(Object storeNavigationName) {
            this.storeNavigationName = storeNavigationName;
        }

        public Object getTjProductStandardDataList() {
            return tjProductStandardDataList;
        }

        public void setTjProductStandardDataList(Object tjProductStandardDataList) {
            this.tjProductStandardDataList = tjProductStandardDataList;
        }

        /**
         * Same rule as the other List-named fields: declared Object, so the caller checks the
         * runtime type before use.
         */
        public Object getTjPropertyDataModelList() {
            return tjPropertyDataModelList;
        }

        public void setTjPropertyDataModelList(Object tjPropertyDataModelList) {
            this.tjPropertyDataModelList = tjPropertyDataModelList;
        }

        public Object getSecondCategoryName() {
            return secondCategoryName;
        }

        public void setSecondCategoryName(Object secondCategoryName) {
            this.secondCategoryName = secondCategoryName;
        }

        public Object getImUid() {
            return imUid;
        }

        public void setImUid(Object imUid) {
            this.imUid = imUid;
        }

        /**
         * Returns the raw Object. A numeric value cannot be assumed, so guard against null and
         * non-numeric types before arithmetic.
         */
        public Object getStoreLogisticsDescribeDegrees() {
            return storeLogisticsDescribeDegrees;
        }

        public void setStoreLogisticsDescribeDegrees(Object storeLogisticsDescribeDegrees) {
            this.storeLogisticsDescribeDegrees = storeLogisticsDescribeDegrees;
        }

        public Object getStoreServerDescribeDegrees() {
            return storeServerDescribeDegrees;
        }

        public void setStoreServerDescribeDegrees(Object storeServerDescribeDegrees) {
            this.storeServerDescribeDegrees = storeServerDescribeDegrees;
        }

        public Object getStoreProductDescribeDegrees() {
            return storeProductDescribeDegrees;
        }

        public void setStoreProductDescribeDegrees(Object storeProductDescribeDegrees) {
            this.storeProductDescribeDegrees = storeProductDescribeDegrees;
        }

        /**
         * Returns 0 if no member price was set, the same value a real zero price would give.
         */
        public long getMemberPrice() {
            return memberPrice;
        }

        public void setMemberPrice(long memberPrice) {
            this.memberPrice = memberPrice;
        }

        /**
         * isPickUp is the last string flag here and follows the same rule: compare with equals,
         * treat null as unset.
         */
        public String getIsPickUp() {
            return isPickUp;
        }

        public void setIsPickUp(String isPickUp) {
            this.isPickUp = isPickUp;
        }

        /**
         * Second getter for pCategoryId, with a lowercase p after get. It returns exactly what
         * getPCategoryId returns, since both read the one field.
         */
        public Object getpCategoryId() {
            return pCategoryId;
        }

        /**
         * Writes the same field as setPCategoryId, so the last call to either one wins. For
         * example, setPCategoryId(1) then setpCategoryId(2) leaves both getters returning 2.
         */
        public void setpCategoryId(Object pCategoryId) {
            this.pCategoryId = pCategoryId;
        }
    }
}
