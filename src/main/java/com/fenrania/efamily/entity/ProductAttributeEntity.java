/*
 * Holds a product's descriptive key/value string pairs, one DataBean per pair, kept in response
 * order.
 */
package com.fenrania.efamily.entity;

import java.util.List;

/**
 * A product's attributes, from product/getspecialproducts.json.
 */
public class ProductAttributeEntity extends BaseResponseBody {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Keys are not checked for uniqueness, so a repeated key appears as two separate entries
         * in the list.
         */
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
