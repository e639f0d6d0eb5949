/*
 * Holds the payload of one response as plain mutable objects: RegisterCouponEntity adds a single
 * DataBean to whatever BaseResponseBody carries, and each DataBean holds a list of CouponsBean
 * entries. Every member is a private field with a getter that returns it directly and a setter
 * that stores what it is given, so nothing here validates, converts, copies or computes. Fields
 * typed Object accept any value, and primitive fields fall back to their zero defaults when never
 * set.
 */
package com.fenrania.efamily.entity;

import java.util.List;

/**
 * Adds a single data payload to the members of BaseResponseBody. Because the field starts out
 * null, getData returns null until setData is called, so callers must check it before reading any
 * nested value.
 */
public class RegisterCouponEntity extends BaseResponseBody {

    /**
     * Stored and returned by reference, so a DataBean changed through the getter changes what this
     * response holds.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an enclosing RegisterCouponEntity
     * instance. Each accessor reads or writes exactly one field, with no checks on range or
     * format.
     */
    public static class DataBean {

        private String id;
        private String setImage;
        /**
         * storeId, startTime and endTime are typed Object, so their getters give back whatever
         * value was stored, including null. Callers must test the runtime type before casting, or
         * a wrong cast throws ClassCastException.
         */
        private Object storeId;
        private Object startTime;
        private Object endTime;
        /**
         * A primitive long, so it reads 0 when it was never set, and 0 cannot be told apart from a
         * missing value.
         */
        private long createTime;
        private String userTimesType;
        private String state;
        private String title;
        private String type;
        /**
         * A primitive int that defaults to 0. Setting it accepts any int, including negative
         * values, because the setter stores its argument unchanged.
         */
        private int allPrice;
        private String setNo;
        /**
         * Typed Object like the time fields above, so the same type check is needed before any
         * numeric use.
         */
        private Object receiveNum;
        private String detail;
        /**
         * Null until setCoupons is called, and not replaced with an empty list. A loop over
         * getCoupons() therefore needs a null check first.
         */
        private List<CouponsBean> coupons;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Accessor pair for the field named setImage. The bean pattern turns that name into
         * getSetImage and setSetImage, so renaming the field means renaming both methods too.
         */
        public String getSetImage() {
            return setImage;
        }

        public void setSetImage(String setImage) {
            this.setImage = setImage;
        }

        public Object getStoreId() {
            return storeId;
        }

        public void setStoreId(Object storeId) {
            this.storeId = storeId;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getUserTimesType() {
            return userTimesType;
        }

        public void setUserTimesType(String userTimesType) {
            this.userTimesType = userTimesType;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getAllPrice() {
            return allPrice;
        }

        public void setAllPrice(int allPrice) {
            this.allPrice = allPrice;
        }

        /**
         * Same pattern as setImage: the field setNo gets the accessors getSetNo and setSetNo.
         */
        public String getSetNo() {
            return setNo;
        }

        public void setSetNo(String setNo) {
            this.setNo = setNo;
        }

        public Object getReceiveNum() {
            return receiveNum;
        }

        public void setReceiveNum(Object receiveNum) {
            this.receiveNum = receiveNum;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing entries through
         * the result changes this DataBean.
         */
        public List<CouponsBean> getCoupons() {
            return coupons;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up through getCoupons.
         */
        public void setCoupons(List<CouponsBean> coupons) {
            this.coupons = coupons;
        }

        /**
         * One entry of the coupons list, nested inside DataBean and static so it can be built on
         * its own. It keeps the same rules: there is no validation, Object fields need type
         * checks, and primitive fields default to 0.
         */
        public static class CouponsBean {

            private String id;
            private String title;
            private String type;
            /**
             * A primitive int defaulting to 0. Nothing here ties it to DataBean.allPrice, and no
             * sum is computed.
             */
            private int couponsPrice;
            /**
             * couponsEndTime and couponsStartTime are Object, so no ordering between them is
             * checked or possible without a cast.
             */
            private Object couponsEndTime;
            private long createTime;
            private Object storeId;
            private Object couponsImage;
            private String couponsInfo;
            private String couponsType;
            private String couponsTypeCode;
            private String couponsDiscount;
            private Object couponsStartTime;
            /**
             * couponsNum and couponsUsedNum are independent ints. Nothing here keeps
             * couponsUsedNum at or below couponsNum. For example, storing 5 and 7 gives back 5 and
             * 7 unchanged.
             */
            private int couponsNum;
            private int couponsUsedNum;
            private String couponsTimeTypeId;
            private String state;
            private String scopeType;
            private Object scopeCode;
            /**
             * Held as a String, not a boolean, so a caller compares its text. getIsNeedBuy returns
             * it as stored.
             */
            private String isNeedBuy;
            private String couponsNo;
            private Object storeName;
            private Object timeTypeName;
            private Object timeDays;
            /**
             * remainNum is stored separately as Object and is not derived from couponsNum minus
             * couponsUsedNum. With 10 and 3 stored, getRemainNum still returns whatever was set,
             * or null.
             */
            private Object remainNum;
            private Object receiveState;
            /**
             * A primitive int defaulting to 0, independent of couponsNum and couponsUsedNum.
             */
            private int num;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getCouponsPrice() {
                return couponsPrice;
            }

            public void setCouponsPrice(int couponsPrice) {
                this.couponsPrice = couponsPrice;
            }

            public Object getCouponsEndTime() {
                return couponsEndTime;
            }

            public void setCouponsEndTime(Object couponsEndTime) {
                this.couponsEndTime = couponsEndTime;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public Object getStoreId() {
                return storeId;
            }

            public void setStoreId(Object storeId) {
                this.storeId = storeId;
            }

            public Object getCouponsImage() {
                return couponsImage;
            }

            public void setCouponsImage(Object couponsImage) {
                this.couponsImage = couponsImage;
            }

            public String getCouponsInfo() {
                return couponsInfo;
            }

            public void setCouponsInfo(String couponsInfo) {
                this.couponsInfo = couponsInfo;
            }

            public String getCouponsType() {
                return couponsType;
            }

            public void setCouponsType(String couponsType) {
                this.couponsType = couponsType;
            }

            public String getCouponsTypeCode() {
                return couponsTypeCode;
            }

            public void setCouponsTypeCode(String couponsTypeCode) {
                this.couponsTypeCode = couponsTypeCode;
            }

            public String getCouponsDiscount() {
                return couponsDiscount;
            }

            public void setCouponsDiscount(String couponsDiscount) {
                this.couponsDiscount = couponsDiscount;
            }

            public Object getCouponsStartTime() {
                return couponsStartTime;
            }

            public void setCouponsStartTime(Object couponsStartTime) {
                this.couponsStartTime = couponsStartTime;
            }

            public int getCouponsNum() {
                return couponsNum;
            }

            public void setCouponsNum(int couponsNum) {
                this.couponsNum = couponsNum;
            }

            public int getCouponsUsedNum() {
                return couponsUsedNum;
            }

            public void setCouponsUsedNum(int couponsUsedNum) {
                this.couponsUsedNum = couponsUsedNum;
            }

            public String getCouponsTimeTypeId() {
                return couponsTimeTypeId;
            }

            public void setCouponsTimeTypeId(String couponsTimeTypeId) {
                this.couponsTimeTypeId = couponsTimeTypeId;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getScopeType() {
                return scopeType;
            }

            public void setScopeType(String scopeType) {
                this.scopeType = scopeType;
            }

            public Object getScopeCode() {
                return scopeCode;
            }

            public void setScopeCode(Object scopeCode) {
                this.scopeCode = scopeCode;
            }

            /**
             * Bean-style getter for the field isNeedBuy, which yields the name getIsNeedBuy rather
             * than isNeedBuy(). It returns the String unchanged.
             */
            public String getIsNeedBuy() {
                return isNeedBuy;
            }

            public void setIsNeedBuy(String isNeedBuy) {
                this.isNeedBuy = isNeedBuy;
            }

            public String getCouponsNo() {
                return couponsNo;
            }

            public void setCouponsNo(String couponsNo) {
                this.couponsNo = couponsNo;
            }

            public Object getStoreName() {
                return storeName;
            }

            public void setStoreName(Object storeName) {
                this.storeName = storeName;
            }

            public Object getTimeTypeName() {
                return timeTypeName;
            }

            public void setTimeTypeName(Object timeTypeName) {
                this.timeTypeName = timeTypeName;
            }

            public Object getTimeDays() {
                return timeDays;
            }

            public void setTimeDays(Object timeDays) {
                this.timeDays = timeDays;
            }

            /**
             * Returns only what setRemainNum stored and does no arithmetic on the count fields.
             */
            public Object getRemainNum() {
                return remainNum;
            }

            public void setRemainNum(Object remainNum) {
                this.remainNum = remainNum;
            }

            public Object getReceiveState() {
                return receiveState;
            }

            public void setReceiveState(Object receiveState) {
                this.receiveState = receiveState;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
