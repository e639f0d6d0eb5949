/*
 * Maps one order: data holds the receiver, money, time, payment and shipping fields, plus the
 * product list. Each product row extends BmOrderProductEntity and adds four fields for an
 * evaluation being written. Its pictures are held as BmGoodsDtlEntity cells, so the same object
 * carries both what came from the server and what the user is entering. Nothing here computes a
 * value; amounts and times are handed out as received.
 */
package com.fenrania.efamily.entity;

import java.util.List;

/**
 * One order, from order/orderdetail.json. Prices are in cents, times in milliseconds (0 when unset).
 * commentNo, rank, content and pictureEntity of a product are the evaluation being written.
 */
public class OrderDetailsEntity extends BaseResponseBody {

    /**
     * Null when the body has no "data" key; check it first.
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
         * A string code, not an enum; the value is kept exactly as it was sent.
         */
        private String orderState;
        private String storeId;
        private String receiverName;
        private String receiverPhone;
        private String receiverCityArea;
        private String receiverAddress;
        /**
         * Both prices are in cents: a freightPrice of 1000 and an orderPrice of 12800 read as
         * 10.00 and 128.00.
         */
        private long freightPrice;
        private long orderPrice;
        private String orderNo;
        /**
         * A missing key also leaves a long at 0, so an absent time reads the same as an unset one.
         * Test for 0 before formatting a date, or the value shows as the start of the epoch.
         */
        private long orderCreateTime;
        private long payTime;
        private long dealTime;
        private String payType;
        /**
         * payNo, waybillNo and deliveryCompany are strings that stay null until the response
         * contains them.
         */
        private String payNo;
        private String waybillNo;
        private String deliveryCompany;
        /**
         * Null when the key is absent.
         */
        private List<ProductsBean> products;

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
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

        public long getFreightPrice() {
            return freightPrice;
        }

        public void setFreightPrice(long freightPrice) {
            this.freightPrice = freightPrice;
        }

        public long getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(long orderPrice) {
            this.orderPrice = orderPrice;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public long getOrderCreateTime() {
            return orderCreateTime;
        }

        public void setOrderCreateTime(long orderCreateTime) {
            this.orderCreateTime = orderCreateTime;
        }

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public long getDealTime() {
            return dealTime;
        }

        public void setDealTime(long dealTime) {
            this.dealTime = dealTime;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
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

        public String getDeliveryCompany() {
            return deliveryCompany;
        }

        public void setDeliveryCompany(String deliveryCompany) {
            this.deliveryCompany = deliveryCompany;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        /**
         * Adds evaluation fields to the order product. Their names match EvaluateParamsEntity's
         * commentNo, rank and content, so the values can be copied across field by field.
         */
        public static class ProductsBean extends BmOrderProductEntity {

            private String commentNo;
            /**
             * A float, so a part rating such as 3.5 keeps its fraction; it stays 0.0 until it is
             * set.
             */
            private float rank;
            private String content;
            /**
             * Holds BmGoodsDtlEntity cells, so one list can mix the add cell, local files and
             * uploaded URLs. Check each cell's type before using its pic as a URL.
             */
            private List<BmGoodsDtlEntity> pictureEntity;

            public String getCommentNo() {
                return commentNo;
            }

            public void setCommentNo(String commentNo) {
                this.commentNo = commentNo;
            }

            public float getRank() {
                return rank;
            }

            public void setRank(float rank) {
                this.rank = rank;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<BmGoodsDtlEntity> getPictureEntity() {
                return pictureEntity;
            }

            public void setPictureEntity(List<BmGoodsDtlEntity> pictureEntity) {
                this.pictureEntity = pictureEntity;
            }
        }
    }
}
