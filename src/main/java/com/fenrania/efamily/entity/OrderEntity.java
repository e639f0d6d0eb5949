/*
 * Maps the user's order list: data holds only the rows and, unlike the coupon and message lists,
 * has no page info. Each row is one order with a single store's id, name and image, its money and
 * shipping fields, and its products. Rows are plain beans with no logic, so the cent amounts and
 * string codes reach callers as received.
 */
package com.fenrania.efamily.entity;

import java.util.List;

/**
 * The user's orders, from order/orderlist.json. Prices are in cents.
 */
public class OrderEntity extends BaseResponseBody {

    /**
     * Null when the body has no "data" key.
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
         * Null when absent; callers check it before iterating.
         */
        private List<ResultListBean> resultList;

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        /**
         * One order row. Its strings stay null and its two prices stay 0 when their keys are
         * missing.
         */
        public static class ResultListBean {

            private String orderId;
            private String orderState;
            /**
             * orderState and orderType are string codes kept as sent; this class maps neither of
             * them to a meaning.
             */
            private String orderType;
            /**
             * In cents: an orderPrice of 4500 with a freightPrice of 800 reads as 45.00 and 8.00.
             */
            private long orderPrice;
            private long freightPrice;
            private String payNo;
            private String waybillNo;
            private String receiverCityArea;
            private String receiverAddress;
            private String deliveryCompany;
            /**
             * Each row has one storeId, so all of the row's products sit under that store's name
             * and image.
             */
            private String storeId;
            private String storeName;
            private String storeImage;
            /**
             * Null when the row has no refundId key.
             */
            private String refundId;
            /**
             * Null when absent; this class never creates an empty list in its place.
             */
            private List<ProductsBean> products;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderState() {
                return orderState;
            }

            public void setOrderState(String orderState) {
                this.orderState = orderState;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public long getOrderPrice() {
                return orderPrice;
            }

            public void setOrderPrice(long orderPrice) {
                this.orderPrice = orderPrice;
            }

            public long getFreightPrice() {
                return freightPrice;
            }

            public void setFreightPrice(long freightPrice) {
                this.freightPrice = freightPrice;
            }

            public String getPayNo() {
                return payNo;
            }

            public void setPayNo(String payNo) {
                this.payNo = payNo;
            }

            public String getWaybillNo() {
                return waybillNo;
            }

            public void setWaybillNo(String waybillNo) {
                this.waybillNo = waybillNo;
            }

            public String getReceiverCityArea() {
                return receiverCityArea;
            }

            public void setReceiverCityArea(String receiverCityArea) {
                this.receiverCityArea = receiverCityArea;
            }

            public String getReceiverAddress() {
                return receiverAddress;
            }

            public void setReceiverAddress(String receiverAddress) {
                this.receiverAddress = receiverAddress;
            }

            public String getDeliveryCompany() {
                return deliveryCompany;
            }

            public void setDeliveryCompany(String deliveryCompany) {
                this.deliveryCompany = deliveryCompany;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getStoreImage() {
                return storeImage;
            }

            public void setStoreImage(String storeImage) {
                this.storeImage = storeImage;
            }

            public String getRefundId() {
                return refundId;
            }

            public void setRefundId(String refundId) {
                this.refundId = refundId;
            }

            public List<ProductsBean> getProducts() {
                return products;
            }

            public void setProducts(List<ProductsBean> products) {
                this.products = products;
            }

            /**
             * Adds nothing to BmOrderProductEntity, yet it is a distinct type from
             * OrderDetailsEntity's ProductsBean. A List of one is therefore not assignable to a
             * List of the other, even though both extend the same class.
             */
            public static class ProductsBean extends BmOrderProductEntity {
            }
        }
    }
}
