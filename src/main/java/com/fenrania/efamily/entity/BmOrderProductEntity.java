/*
 * Holds one product line of an order as plain mutable state: product name, image and id, the order
 * id, a bought quantity, a price and three untyped values, each with a getter and setter. No
 * method validates or derives anything. Setters store what they are given, and unset fields keep
 * Java defaults: null for references and 0 for buyNum and productPrice.
 */
package com.fenrania.efamily.entity;

/**
 * describe ：订单 项 实体
 */

public  class BmOrderProductEntity {

    private String productName;
    private String productImage;
    private String productId;
    /**
     * standardDataKey, standardDataId and ids are typed Object, so they hold whatever the caller
     * assigned. Reading code must cast them, and a wrong cast fails at run time with
     * ClassCastException.
     */
    private Object standardDataKey;
    private Object standardDataId;
    private Object ids;
    /**
     * buyNum and productPrice are kept apart and no total is computed here. An int count times a
     * long price evaluates as long, so 3 × 1500 gives 4500 with no int overflow.
     */
    private int buyNum;
    private long productPrice;
    private String standardDataKeyName;
    private String orderId;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Object getStandardDataKey() {
        return standardDataKey;
    }

    public void setStandardDataKey(Object standardDataKey) {
        this.standardDataKey = standardDataKey;
    }

    public Object getStandardDataId() {
        return standardDataId;
    }

    public void setStandardDataId(Object standardDataId) {
        this.standardDataId = standardDataId;
    }

    public Object getIds() {
        return ids;
    }

    public void setIds(Object ids) {
        this.ids = ids;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public long getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(long productPrice) {
        this.productPrice = productPrice;
    }

    public String getStandardDataKeyName() {
        return standardDataKeyName;
    }

    public void setStandardDataKeyName(String standardDataKeyName) {
        this.standardDataKeyName = standardDataKeyName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
