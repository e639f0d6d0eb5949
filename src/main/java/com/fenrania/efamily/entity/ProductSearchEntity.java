/*
 * Holds a nested, mutable response tree: the object adds one data member to whatever
 * BaseResponseBody carries, data pairs a PageInfoBean of paging numbers with a list of
 * ResultListBean records, and each record is a flat set of product attributes. None of the types
 * has logic: each getter returns its field as stored and each setter overwrites it, so nothing
 * here validates, copies, converts or derives a value. Until set, object references are null and
 * numeric fields are 0. Callers therefore have to null-check data, pageInfo and resultList before
 * walking down the tree.
 */
package com.fenrania.efamily.entity;

import java.util.List;

/**
 * Adds only the data member to BaseResponseBody and declares no constructor, so the implicit
 * no-arg constructor is the only way to build one here; no annotations are present, so anything
 * that fills it by name depends on the field names exactly as written.
 */
public class ProductSearchEntity extends BaseResponseBody {

    /**
     * Null until setData is called, and setData(null) puts it back to null; nothing in this class
     * ever creates a DataBean on its own.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, so a chained call such as getData().getResultList()
     * throws NullPointerException when data was never set.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the caller's object rather than a copy, so later changes the caller makes to that
     * DataBean show through getData as well.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so it can be instantiated without an enclosing ProductSearchEntity instance;
     * a non-static inner class could not be built through a plain no-arg constructor, which
     * reflective object creation needs.
     */
    public static class DataBean {

        /**
         * Null until set; the paging numbers inside it are not tied to resultList, so the list
         * size and rows can disagree without any error.
         */
        private PageInfoBean pageInfo;
        /**
         * Null and an empty list are different states here: null means the list was never set,
         * while an empty list is a result with no entries, and callers iterating it must handle
         * both.
         */
        private List<ResultListBean> resultList;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        /**
         * Returns the live list, not a copy, so adding to or removing from the returned list
         * changes this DataBean's contents directly.
         */
        public List<ResultListBean> getResultList() {
            return resultList;
        }

        /**
         * Stores the given list reference as is; a list the caller keeps mutating afterwards stays
         * shared with this object.
         */
        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        /**
         * Static for the same reason as DataBean; five of its six fields are primitive ints, so a
         * missing value reads as 0 rather than null.
         */
        public static class PageInfoBean {

            /**
             * Defaults to 0, so a page that was never set cannot be told apart from a page
             * explicitly set to 0.
             */
            private int page;
            /**
             * Stored independently of resultList; nothing checks that the list holds at most rows
             * entries.
             */
            private int rows;
            /**
             * No code here derives start from page and rows; each is kept exactly as set, so for
             * page 3 with rows 10 start may hold any value, and a caller needing a consistent
             * offset must compute it itself.
             */
            private int start;
            /**
             * The only reference-typed field in PageInfoBean, so it is the one that can be null;
             * the string is stored without parsing or checking.
             */
            private String orderby;
            /**
             * An int, so a count above 2147483647 cannot be held; like every field here it is 0
             * until set.
             */
            private int allcount;
            /**
             * Not computed from allcount and rows: with allcount 25 and rows 10 this stays at
             * whatever was set, 0 by default, so a loop that pages until page reaches allpage does
             * not run at all on an unset value.
             */
            private int allpage;

            /**
             * Returns the stored int; 0 when setPage was never called.
             */
            public int getPage() {
                return page;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public int getRows() {
                return rows;
            }

            public void setRows(int rows) {
                this.rows = rows;
            }

            public int getStart() {
                return start;
            }

            public void setStart(int start) {
                this.start = start;
            }

            /**
             * May return null, unlike the int getters of this class, which return 0 when unset.
             */
            public String getOrderby() {
                return orderby;
            }

            public void setOrderby(String orderby) {
                this.orderby = orderby;
            }

            public int getAllcount() {
                return allcount;
            }

            public void setAllcount(int allcount) {
                this.allcount = allcount;
            }

            /**
             * Returns allpage as stored, with no check against allcount or rows.
             */
            public int getAllpage() {
                return allpage;
            }

            public void setAllpage(int allpage) {
                this.allpage = allpage;
            }
        }

        /**
         * One flat record per list entry, static for the same reason as DataBean; its fields mix
         * String, int, long and Object types, and the type chosen for each decides what a missing
         * value reads as: null for String and Object, 0 for int and long.
         */
        public static class ResultListBean {

            /**
             * Identifiers in this record are Strings, so they compare with equals rather than ==,
             * and a null id is possible on an unset record.
             */
            private String id;
            private String name;
            private String intro;
            private String productNo;
            private String sku;
            private String categoryId;
            private String suppliersId;
            /**
             * price and marketPrice are long while costPrice is int; arithmetic mixing them widens
             * costPrice to long, but assigning price into an int needs a cast that silently wraps
             * values beyond the int range.
             */
            private long price;
            private long marketPrice;
            private int costPrice;
            /**
             * Typed Object, so it holds whatever was assigned; reading it as a number or string
             * needs an instanceof check before casting, or a ClassCastException follows.
             */
            private Object commission;
            private String productImage;
            /**
             * Flag-like fields in this record are Strings, not booleans, so tests on them are
             * string comparisons and a null value must be handled before calling equals on it.
             */
            private String isPinkage;
            private String keyword;
            /**
             * A long, unlike updateTime, which is typed Object; the two time fields therefore
             * cannot be compared without first converting updateTime.
             */
            private long createTime;
            private String state;
            private String modelId;
            /**
             * grade is a String while gradeNum is an int; nothing keeps the two in step.
             */
            private String grade;
            private int gradeNum;
            private String storeId;
            /**
             * salesNum, like the other int counters in this record, defaults to 0, so an unset
             * count and a real zero look the same.
             */
            private int salesNum;
            private String isRecommend;
            private String isNew;
            private String isHot;
            private String isHotGrade;
            private String isNewStrange;
            private String isGuess;
            /**
             * collectNum and inventory are ints kept as set; nothing prevents a negative value.
             */
            private int collectNum;
            private int inventory;
            private String sort;
            private String brandId;
            /**
             * Typed Object and null until set; the same instanceof-then-cast rule applies as for
             * commission.
             */
            private Object storeCategoryId;
            /**
             * A String, while useIntegral further down is an int; arithmetic on this one needs
             * parsing first, and Integer.parseInt throws NumberFormatException on a non-numeric
             * value.
             */
            private String integral;
            /**
             * recommendImage and its width and height are all typed Object, so sizes are not
             * numbers until the caller checks and converts them.
             */
            private Object recommendImage;
            private Object recommendImageWidth;
            private Object recommendImageHeight;
            private String isHome;
            private String categoryAreaId;
            /**
             * Stored as a String; turning it into a number for calculation needs parsing, which
             * throws NumberFormatException for text that is not a number and a
             * NullPointerException from Double.parseDouble on null.
             */
            private String commissionRate;
            /**
             * An int that defaults to 0; nothing here compares it against salesNum or
             * salesMonthNum.
             */
            private int salesQuota;
            private String storeFreightId;
            private String storeNavigationId;
            private int commentNo;
            private int commentCount;
            private String remark;
            /**
             * Typed Object while createTime is a long, so the two timestamps are not directly
             * comparable.
             */
            private Object updateTime;
            private String firstCategoryId;
            private int salesMonthNum;
            /**
             * Kept as a String, so any numeric use requires parsing and a null check.
             */
            private String weight;
            private String delState;
            private String isChoiceness;
            private String isBoutiquePinkage;
            private String isOnlyIntegralPay;
            /**
             * commentPicCount and commentNegativeCount are independent ints; nothing checks them
             * against commentCount.
             */
            private int commentPicCount;
            private int commentNegativeCount;
            private Object activityId;
            private String activityType;
            private String secondCategoryId;
            private String isStandards;
            private String isProperty;
            private Object productSupplierId;
            private String isMembers;
            /**
             * An int, while integral above is a String, so the two must be converted to a common
             * type before being compared or combined.
             */
            private int useIntegral;
            private String type;
            private Object subscribePeriod;
            /**
             * A long like price, so the two can be compared directly without casts.
             */
            private long memberPrice;
            private Object detail;
            /**
             * Kept as a single String; any splitting into several entries is left to the caller.
             */
            private String photoAlbum;
            private Object productImageDatail;
            /**
             * Accessors for this field are named getPCategoryId and setPCategoryId; bean
             * introspection keeps the name PCategoryId from them because its first two letters are
             * uppercase, so tools that bind through accessors and tools that bind through fields
             * see different property names.
             */
            private Object pCategoryId;
            private Object firstCategoryName;
            private Object firstCategoryWapName;
            private Object categoryName;
            private Object categoryWapName;
            private String isCollected;
            /**
             * The list-like fields in this record are typed Object, so no element type is fixed
             * here; iterating one requires an instanceof check for List and casts of each element.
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
            /**
             * Typed Object, so unlike price and memberPrice it cannot take part in arithmetic
             * until checked and converted.
             */
            private Object favourablePrice;
            private Object imUid;
            /**
             * The three store degree fields are Objects, not numbers, so averaging or comparing
             * them requires a type check first.
             */
            private Object storeLogisticsDescribeDegrees;
            private Object storeServerDescribeDegrees;
            private Object storeProductDescribeDegrees;
            /**
             * Another String flag, null until set; compare it with equals, as with the other
             * flags.
             */
            private String isPickUp;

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
             * Returns the long as stored; with no setPrice call it is 0, which looks the same as a
             * price set to 0.
             */
            public long getPrice() {
                return price;
            }

            public void setPrice(long price) {
                this.price = price;
            }

            public long getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(long marketPrice) {
                this.marketPrice = marketPrice;
            }

            public int getCostPrice() {
                return costPrice;
            }

            public void setCostPrice(int costPrice) {
                this.costPrice = costPrice;
            }

            /**
             * Returns the raw Object; callers cast it themselves and must expect null.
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

            /**
             * Returns the unparsed String, possibly null; no default rate is substituted.
             */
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

            /**
             * Returns the raw Object, not a long, unlike getCreateTime.
             */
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

            public Object getProductSupplierId() {
                return productSupplierId;
            }

            public void setProductSupplierId(Object productSupplierId) {
                this.productSupplierId = productSupplierId;
            }

            public String getIsMembers() {
                return isMembers;
            }

            public void setIsMembers(String isMembers) {
                this.isMembers = isMembers;
            }

            public int getUseIntegral() {
                return useIntegral;
            }

            public void setUseIntegral(int useIntegral) {
                this.useIntegral = useIntegral;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public Object getSubscribePeriod() {
                return subscribePeriod;
            }

            public void setSubscribePeriod(Object subscribePeriod) {
                this.subscribePeriod = subscribePeriod;
            }

            public long getMemberPrice() {
                return memberPrice;
            }

            public void setMemberPrice(long memberPrice) {
                this.memberPrice = memberPrice;
            }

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

            public Object getProductImageDatail() {
                return productImageDatail;
            }

            public void setProductImageDatail(Object productImageDatail) {
                this.productImageDatail = productImageDatail;
            }

            /**
             * Returns the raw Object and is the getter whose name differs in case from its field,
             * as described at the field.
             */
            public Object getPCategoryId() {
                return pCategoryId;
            }

            /**
             * Overwrites pCategoryId with any Object, including null; no type is enforced.
             */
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

            public String getIsCollected() {
                return isCollected;
            }

            public void setIsCollected(String isCollected) {
                this.isCollected = isCollected;
            }

            /**
             * Returns the stored Object; casting it to List without an instanceof check fails with
             * ClassCastException when it holds anything else.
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

            public Object getFavourablePrice() {
                return favourablePrice;
            }

            public void setFavourablePrice(Object favourablePrice) {
                this.favourablePrice = favourablePrice;
            }

            public Object getImUid() {
                return imUid;
            }

            public void setImUid(Object imUid) {
                this.imUid = imUid;
            }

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
             * Returns the flag as stored, possibly null, so a null-safe comparison is needed.
             */
            public String getIsPickUp() {
                return isPickUp;
            }

            /**
             * Last setter of the record; like the others it stores the value unchanged.
             */
            public void setIsPickUp(String isPickUp) {
                this.isPickUp = isPickUp;
            }
        }
    }
}
