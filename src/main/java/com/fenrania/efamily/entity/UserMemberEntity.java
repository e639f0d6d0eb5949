/*
 * Models the membership-offer response as nested beans: the top-level data object holds
 * resultList, and each ResultListBean carries one offer's id, price, marketPrice and detailImg.
 * Every field has a plain getter and setter and nothing is checked, so data or resultList stay
 * null when they are never set.
 */
package com.fenrania.efamily.entity;

import java.util.List;

/**
 * Membership offers, from usermember/getlist.json. Prices are in cents.
 */
public class UserMemberEntity extends BaseResponseBody {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The setter keeps the list reference it is given, so its entries keep the order they were
         * set in.
         */
        private List<ResultListBean> resultList;

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        public static class ResultListBean {

            private String id;
            /**
             * Both prices are long cents, so 1250 means 12.50; a price that is never set stays 0.
             */
            private long price;
            private long marketPrice;
            private String detailImg;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public String getDetailImg() {
                return detailImg;
            }

            public void setDetailImg(String detailImg) {
                this.detailImg = detailImg;
            }
        }
    }
}
