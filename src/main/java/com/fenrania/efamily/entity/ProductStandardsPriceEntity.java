/*
 * Holds a list of spec combinations, each with its id, the combined spec name, a normal and a
 * member price, and a stock count. Rows are kept in response order with no lookup by spec, so
 * finding the row for a choice means scanning the list.
 */
package com.fenrania.efamily.entity;

import java.util.List;

/**
 * Price and stock of each spec combination, from product/getstandardbyprice.json. Prices are in cents.
 */
public class ProductStandardsPriceEntity extends BaseResponseBody {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        /**
         * One combined name per row; nothing here splits it into single spec values or checks its
         * format.
         */
        private String standardKeyName;
        /**
         * Stored as a long so whole-number amounts stay exact. A missing price reads as 0, which
         * looks the same as a free item.
         */
        private long price;
        private long memberPrice;
        /**
         * A missing stock count reads as 0, the same as sold out.
         */
        private int repertory;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStandardKeyName() {
            return standardKeyName;
        }

        public void setStandardKeyName(String standardKeyName) {
            this.standardKeyName = standardKeyName;
        }

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public long getMemberPrice() {
            return memberPrice;
        }

        public void setMemberPrice(long memberPrice) {
            this.memberPrice = memberPrice;
        }

        public int getRepertory() {
            return repertory;
        }

        public void setRepertory(int repertory) {
            this.repertory = repertory;
        }
    }
}
