/*
 * Holds parsed balance records. data wraps resultList, and each row pairs an amount with a type
 * code. Neither value is converted here, so mapping codes to labels and cents to yuan is left to
 * the caller.
 */
package com.fenrania.efamily.entity;

import java.util.List;

/**
 * Balance records, from user/getuserwithdrawdatail.json. incomePrice is in cents, incomeType a code "1" to "8".
 */
public class BalanceEntity extends BaseResponseBody {

    /**
     * This may be null when the response has no data object, so check it before reading
     * resultList.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ResultListBean> resultList;

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        public static class ResultListBean {

            /**
             * The amount is in cents, so 100 means 1.00; a long avoids int overflow on large sums.
             */
            private long incomePrice;
            /**
             * The code is kept as a String, so compare it with equals("1") rather than ==.
             */
            private String incomeType;

            public long getIncomePrice() {
                return incomePrice;
            }

            public void setIncomePrice(long incomePrice) {
                this.incomePrice = incomePrice;
            }

            public String getIncomeType() {
                return incomeType;
            }

            public void setIncomeType(String incomeType) {
                this.incomeType = incomeType;
            }
        }
    }
}
