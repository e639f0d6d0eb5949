/*
 * Holds one page of the user's coupons as read from the response: data wraps the page info and a
 * list of rows, and each row is a plain bean whose setters fill the fields and whose getters hand
 * them back unchanged. Nothing here converts or checks a value, so the cent amounts and string
 * codes reach callers exactly as they were sent.
 */
package com.fenrania.efamily.entity;

import java.util.List;

/**
 * The user's coupons, from user/mycouponslist.json. Amounts are in cents; state, couponsType and
 * couponsDiscount are codes.
 */
public class CouponEntity extends BaseResponseBody {

    /**
     * Stays null when the body has no "data" key, so callers check it before reading the page info
     * or the rows.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Uses the same type as a product search's page info, so a change to that class also
         * changes the shape read here.
         */
        private ProductSearchEntity.DataBean.PageInfoBean pageInfo;
        /**
         * Null when the key is absent.
         */
        private List<ResultListBean> resultList;

        public ProductSearchEntity.DataBean.PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(ProductSearchEntity.DataBean.PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        /**
         * One coupon; a field that is never set keeps its Java default: null for the strings and 0
         * for the long values.
         */
        public static class ResultListBean {

            private String id;
            private String title;
            private String state;
            private String couponsType;
            private String couponsDiscount;
            /**
             * In cents, so 1500 reads as 15.00. A long holds totals above the int limit of
             * 2147483647.
             */
            private long couponsPrice;
            private long couponsTypeCode;
            /**
             * Kept as the raw string from the response; nothing in this class parses it.
             */
            private String zhekou;
            /**
             * A long like the amounts. An absent key also leaves it at 0, so a missing end time
             * reads the same as a real 0.
             */
            private long endTime;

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

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getCouponsType() {
                return couponsType;
            }

            public void setCouponsType(String couponsType) {
                this.couponsType = couponsType;
            }

            public String getCouponsDiscount() {
                return couponsDiscount;
            }

            public void setCouponsDiscount(String couponsDiscount) {
                this.couponsDiscount = couponsDiscount;
            }

            public long getCouponsPrice() {
                return couponsPrice;
            }

            public void setCouponsPrice(long couponsPrice) {
                this.couponsPrice = couponsPrice;
            }

            public long getCouponsTypeCode() {
                return couponsTypeCode;
            }

            public void setCouponsTypeCode(long couponsTypeCode) {
                this.couponsTypeCode = couponsTypeCode;
            }

            public String getZhekou() {
                return zhekou;
            }

            public void setZhekou(String zhekou) {
                this.zhekou = zhekou;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }
        }
    }
}
