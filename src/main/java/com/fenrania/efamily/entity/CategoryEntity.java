/*
 * Holds the category list response. Each entry pairs an id and name from the server with a select
 * flag that the screens use.
 */
package com.fenrania.efamily.entity;

import java.util.List;

/**
 * Product categories, from product/getcategory.json. select is set by the app only.
 */
public class CategoryEntity extends BaseResponseBody {

    /**
     * This is null when the response has no data array; each parse creates new entries.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String name;
        /**
         * The flag starts false on every parsed entry. Nothing here enforces a single selection,
         * so code that marks one entry selected must clear the others itself.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
