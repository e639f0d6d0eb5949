/*
 * Parses the home flash-sale response into two independent lists under data: the panic list of
 * single products, and promotions that each carry their own product list. Reading a promotion's
 * product price therefore walks data, then promotionproducts[i], then products[j], and any of
 * these levels can be null when its key is missing. All the classes are plain beans: the cent
 * prices are handed out as received, and converting them to whole units is left to callers.
 */
package com.fenrania.efamily.entity;

import java.util.List;

/**
 * Home flash sales and promotions, from index/purchase.json. Prices are in cents.
 */
public class HomeExplosiveEntity extends BaseResponseBody {

    /**
     * Null when the body has no "data" key.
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
         * The two lists are filled separately, so one can be present while the other is null.
         */
        private List<PaniclistBean> paniclist;
        private List<PromotionproductsBean> promotionproducts;

        public List<PaniclistBean> getPaniclist() {
            return paniclist;
        }

        public void setPaniclist(List<PaniclistBean> paniclist) {
            this.paniclist = paniclist;
        }

        public List<PromotionproductsBean> getPromotionproducts() {
            return promotionproducts;
        }

        public void setPromotionproducts(List<PromotionproductsBean> promotionproducts) {
            this.promotionproducts = promotionproducts;
        }

        /**
         * One flash-sale item: the productId it points to, plus its own activity image and title.
         */
        public static class PaniclistBean {

            private String productId;
            private String activityImage;
            private String title;
            /**
             * An int count kept as received. An absent key leaves it at 0, the same as a real
             * zero.
             */
            private int buyNum;

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getActivityImage() {
                return activityImage;
            }

            public void setActivityImage(String activityImage) {
                this.activityImage = activityImage;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(int buyNum) {
                this.buyNum = buyNum;
            }
        }

        /**
         * One promotion: its id, an image string and the products it groups.
         */
        public static class PromotionproductsBean {

            private String promotionId;
            private String advertiseImgDetail;
            /**
             * The products sit inside each promotion, not beside it, so each promotion's list must
             * be null-checked on its own.
             */
            private List<ProductsBean> products;

            public String getPromotionId() {
                return promotionId;
            }

            public void setPromotionId(String promotionId) {
                this.promotionId = promotionId;
            }

            public String getAdvertiseImgDetail() {
                return advertiseImgDetail;
            }

            public void setAdvertiseImgDetail(String advertiseImgDetail) {
                this.advertiseImgDetail = advertiseImgDetail;
            }

            public List<ProductsBean> getProducts() {
                return products;
            }

            public void setProducts(List<ProductsBean> products) {
                this.products = products;
            }

            /**
             * One product of a promotion, with both a normal price and a member price.
             */
            public static class ProductsBean {

                private String productId;
                private String productImage;
                private String productName;
                /**
                 * Both prices are in cents: a price of 5990 and a memberPrice of 4990 read as
                 * 59.90 and 49.90, a gap of 10.00. A long holds amounts beyond the int range.
                 */
                private long price;
                private long memberPrice;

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

                public long getPrice() {
                    return price;
                }

                public void setPrice(long price) {
                    this.price = price;
                }

                public long getMemberPrice() {
                    return memberPrice;
                }

                public void setMemberPrice(long memberPrice) {
                    this.memberPrice = memberPrice;
                }
            }
        }
    }
}
