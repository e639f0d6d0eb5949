package com.fenrania.efamily.entity;

/**
 * One block of a product's detail text: an image URL or a line of text.
 */
public class CommodityDetailEntity {

    private String image;
    private String text;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
