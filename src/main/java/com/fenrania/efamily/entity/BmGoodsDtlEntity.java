package com.fenrania.efamily.entity;

/**
 * One cell of a picture grid. type is "0" for the "+" cell, "1" for a picked local file still to
 * upload, "2" for an already uploaded URL; pic is the local path or the URL.
 */
public class BmGoodsDtlEntity {

    private int id;
    private String pic;
    private String type;

    public BmGoodsDtlEntity(int id, String pic, String type) {
        this.id = id;
        this.pic = pic;
        this.type = type;
    }

    public String getPic() {
        return pic;
    }

    public String getType() {
        return type;
    }
}
