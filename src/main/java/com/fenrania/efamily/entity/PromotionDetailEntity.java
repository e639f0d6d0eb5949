/*
 * Holds one page of a promotion: DataBean carries the promotion's own display fields, a paging
 * block shared with the product search response, and that page's product rows. Each product row is
 * a flat record of id, image, name, intro, selling price, market price and a count, with the
 * prices as whole-number longs. Nothing is validated or derived here: a missing object or list
 * stays null and a missing number stays 0.
 */
package com.fenrania.efamily.entity;

import java.util.List;

/**
 * A promotion and its products, from activity/promotionproducts.json. Prices are in cents.
 */
public class PromotionDetailEntity extends BaseResponseBody {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null when the response omits the promotion block, independently of whether the product
         * list is present.
         */
        private PromotionBean promotion;
        /**
         * Same paging type as product search, so changing that type affects this response too.
         */
        private ProductSearchEntity.DataBean.PageInfoBean pageInfo;
        private List<ResultListBean> resultList;

        public PromotionBean getPromotion() {
            return promotion;
        }

        public void setPromotion(PromotionBean promotion) {
            this.promotion = promotion;
        }

        public ProductSearchEntity.DataBean.PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(ProductSearchEntity.DataBean.PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        public static class PromotionBean {

            /**
             * Stored as received; no URL checking or building happens here.
             */
            private String advertiseImgDetail;
            private String name;
            private String intro;

            public String getAdvertiseImgDetail() {
                return advertiseImgDetail;
            }

            public void setAdvertiseImgDetail(String advertiseImgDetail) {
                this.advertiseImgDetail = advertiseImgDetail;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }
        }

        /**
         * A row type separate from the comment and cart rows in this package, so changing it
         * affects only promotion pages.
         */
        public static class ResultListBean {

            private String productId;
            private String productImage;
            private String productName;
            private String productIntro;
            /**
             * price and marketPrice are independent, and nothing here checks that price is the
             * lower one. A discount taken as marketPrice minus price can therefore be zero or
             * negative; for example 1990 and 1500 give 490.
             */
            private long price;
            private long marketPrice;
            /**
             * A missing count reads as 0.
             */
            private int totalNum;

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getProductImage() {
                return productImage;
            }

            public void setProductImage(String productImage) {
                this.productImage = productImage;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductIntro() {
                return productIntro;
            }

            public void setProductIntro(String productIntro) {
                this.productIntro = productIntro;
            }

            public long getPrice() {
                return price;
            }

            public void setPrice(long price) {
                this.price = price;
            }

            public long getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(long marketPrice) {
                this.marketPrice = marketPrice;
            }

            public int getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(int totalNum) {
                this.totalNum = totalNum;
            }
        }
    }
}
