/*
 * Holds a payment response after JSON parsing: the top-level object wraps one DataBean, which
 * carries a state string, one order string and a nested bean with the separate fields of a WeChat
 * Pay request. Every value is kept as a String exactly as received, with no checks or conversions.
 * Callers therefore compare state by string equality, and only the nested bean can be serialized
 * on its own.
 */
package com.fenrania.efamily.entity;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * Payment data, from order/payapp.json and order/payappagain.json. state "1" means paid; sign is the
 * Alipay order string; orderPayWeixinVO holds the WeChat Pay request fields.
 */
public class PayEntity extends BaseResponseBody {

    /**
     * Null when the response has no data object, so callers must check it before reading state or
     * sign.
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
         * Kept as a String, so comparing it with a number never matches; it has to be compared as
         * text.
         */
        private String state;
        private String sign;
        /**
         * Sits next to sign in the same object, and nothing here enforces that only one of the two
         * is filled.
         */
        private OrderPayWeixinVOBean orderPayWeixinVO;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public OrderPayWeixinVOBean getOrderPayWeixinVO() {
            return orderPayWeixinVO;
        }

        public void setOrderPayWeixinVO(OrderPayWeixinVOBean orderPayWeixinVO) {
            this.orderPayWeixinVO = orderPayWeixinVO;
        }

        /**
         * Only this nested bean implements Serializable, while DataBean does not. It can therefore
         * be stored or passed on by itself, apart from its parent.
         */
        public static class OrderPayWeixinVOBean implements Serializable {

            private String appId;
            private String partnerId;
            private String prepayId;
            /**
             * package is a Java keyword and cannot name a field, so the annotation maps the JSON
             * key package onto packageValue for both parsing and output.
             */
            @JSONField(name = "package")
            private String packageValue;
            private String nonceStr;
            /**
             * A String rather than a number, so it is passed on unchanged with no parsing and no
             * risk of overflow.
             */
            private String timeStamp;
            private String sign;

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String getPartnerId() {
                return partnerId;
            }

            public void setPartnerId(String partnerId) {
                this.partnerId = partnerId;
            }

            public String getPrepayId() {
                return prepayId;
            }

            public void setPrepayId(String prepayId) {
                this.prepayId = prepayId;
            }

            public String getPackageValue() {
                return packageValue;
            }

            public void setPackageValue(String packageValue) {
                this.packageValue = packageValue;
            }

            public String getNonceStr() {
                return nonceStr;
            }

            public void setNonceStr(String nonceStr) {
                this.nonceStr = nonceStr;
            }

            public String getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(String timeStamp) {
                this.timeStamp = timeStamp;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
