/*
 * Carries order counts per state: the outer object exposes a nested DataBean holding four int
 * counters, each with a plain getter and setter.
 */
package com.fenrania.efamily.entity;

/**
 * describe ：订单中心实体
 */

public class OrderStateEntity extends BaseResponseBody {

    /**
     * data is null until setData runs, so getData().getAllNum() then throws NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int To_distribution;
        private int Payment_pending;
        private int To_commented;
        /**
         * allNum is stored, not summed: it stays 0 until set, even when the other counters hold 2,
         * 1 and 4.
         */
        private int allNum;

        public int getPayment_pending() {
            return Payment_pending;
        }

        public void setPayment_pending(int payment_pending) {
            Payment_pending = payment_pending;
        }

        public int getTo_commented() {
            return To_commented;
        }

        public void setTo_commented(int to_commented) {
            To_commented = to_commented;
        }

        public int getTo_distribution() {
            return To_distribution;
        }

        public void setTo_distribution(int To_distribution) {
            this.To_distribution = To_distribution;
        }

        public int getAllNum() {
            return allNum;
        }

        public void setAllNum(int allNum) {
            this.allNum = allNum;
        }
    }
}
