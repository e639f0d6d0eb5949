package com.fenrania.efamily.entity;

/**
 * An uploaded file, from originalupload/uploadindex.html; data is its URL.
 */
public class FileEntity extends BaseResponseBody {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
