/*
 * Holds a parsed red-envelope income response: the BaseResponseBody fields plus a data object with
 * a total, a kefenxiang count and a list of rows. Each row holds a head image, a nick name and an
 * amount. The classes only store and return values; amounts are not converted to yuan here, so
 * that is left to whoever displays them.
 */
package com.fenrania.efamily.entity;

import java.util.List;

/**
 * Red envelope income, from activityredenvelope/allRedIncome.json. Amounts are in cents.
 */
public class AllRedEnvelopesEntity extends BaseResponseBody {

    /**
     * This is null when the response has no data object, so check it before calling
     * getData().getAllIncome().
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
         * A long holds totals above the int limit of 2147483647 cents, about 21.47 million yuan.
         * For example, 12345 means 123.45.
         */
        private long allIncome;
        /**
         * This is 0 unless the response supplies a value.
         */
        private int kefenxiang;
        /**
         * This may be null when the response has no list; it is not replaced with an empty list.
         */
        private List<ResultListBean> resultList;

        public long getAllIncome() {
            return allIncome;
        }

        public void setAllIncome(long allIncome) {
            this.allIncome = allIncome;
        }

        public int getKefenxiang() {
            return kefenxiang;
        }

        public void setKefenxiang(int kefenxiang) {
            this.kefenxiang = kefenxiang;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        public static class ResultListBean {

            private String headImage;
            private String nickName;
            /**
             * The amount is in cents, like allIncome, so 50 means 0.50.
             */
            private long redEnvelopePrice;

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public long getRedEnvelopePrice() {
                return redEnvelopePrice;
            }

            public void setRedEnvelopePrice(long redEnvelopePrice) {
                this.redEnvelopePrice = redEnvelopePrice;
            }
        }
    }
}
