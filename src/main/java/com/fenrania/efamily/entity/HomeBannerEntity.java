/*
 * Maps the home page response into two lists under data, banners and categories. Each row is a
 * plain bean with no logic. The banner row type is also used by BannerEntity for the rows of a
 * type code.
 */
package com.fenrania.efamily.entity;

import java.util.List;

/**
 * Home banners and categories, from index/infos.json.
 */
public class HomeBannerEntity extends BaseResponseBody {

    /**
     * Null when the body has no "data" key; check it before reading either list.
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
         * Each list stays null if its own key is absent, so callers check banner and category
         * separately.
         */
        private List<BannerBean> banner;
        private List<CategoryBean> category;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<CategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryBean> category) {
            this.category = category;
        }

        /**
         * Shared with BannerEntity's resultList, so adding or renaming a field here changes how
         * both responses are read.
         */
        public static class BannerBean {

            private String adImage;

            public String getAdImage() {
                return adImage;
            }

            public void setAdImage(String adImage) {
                this.adImage = adImage;
            }
        }

        /**
         * One category: its id, display name and image URL, all strings that stay null if their
         * keys are missing.
         */
        public static class CategoryBean {

            private String id;
            private String name;
            private String imageUrl;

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

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }
    }
}
