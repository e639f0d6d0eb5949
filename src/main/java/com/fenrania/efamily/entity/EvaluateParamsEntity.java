/*
 * Gathers one product's rating, text and photos into a bean whose getters and setters give the
 * JSON writer its fields. Nothing is computed or checked here, so the caller fills in every value
 * before the bean is sent.
 */
package com.fenrania.efamily.entity;

/**
 * The comment on one product of an order, sent as JSON to order/addproductcomment.json.
 */
public class EvaluateParamsEntity {

    private String commentNo;
    /**
     * A float, so a part rating such as 4.5 keeps its fraction; it stays 0.0 until it is set.
     */
    private float rank;
    private String content;
    private String productId;
    private String storeId;
    /**
     * Both standard fields are typed Object, so a String, a number or null can be assigned. The
     * getters return Object, and callers must cast.
     */
    private Object standardDataId;
    private Object standardDataKey;
    /**
     * A single string holds the comment's photos; the caller decides how several photos are packed
     * into it.
     */
    private String photoAlbum;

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

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public Object getStandardDataId() {
        return standardDataId;
    }

    public void setStandardDataId(Object standardDataId) {
        this.standardDataId = standardDataId;
    }

    public Object getStandardDataKey() {
        return standardDataKey;
    }

    public void setStandardDataKey(Object standardDataKey) {
        this.standardDataKey = standardDataKey;
    }

    public String getPhotoAlbum() {
        return photoAlbum;
    }

    public void setPhotoAlbum(String photoAlbum) {
        this.photoAlbum = photoAlbum;
    }
}
