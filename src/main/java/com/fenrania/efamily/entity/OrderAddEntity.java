/*
 * Carries the result of placing an order: data holds the pay number and a state string, and both
 * are null when absent.
 */
package com.fenrania.efamily.entity;

/**
 * A new order, from order/add.json and order/addmemberorder.json. state "1" means already settled.
 */
public class OrderAddEntity extends BaseResponseBody {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String payNo;
        /**
         * A String, so the settled value named in the class comment is the text "1", not a number.
         */
        private String state;

        public String getPayNo() {
            return payNo;
        }

        public void setPayNo(String payNo) {
            this.payNo = payNo;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
