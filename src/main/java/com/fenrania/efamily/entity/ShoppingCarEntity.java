/*
 * Holds a cart grouped by store: DataBean carries a total amount, a shared paging block and a list
 * of stores. Each store holds its name, avatar, a selection flag and its item rows. The store flag
 * and the item flags live at different levels, and nothing here keeps them in step, so code that
 * selects a store must update its items itself, and the other way round. The total comes with the
 * response and is not recomputed here when quantities or selections change.
 */
package com.fenrania.efamily.entity;

import java.util.List;

/**
 * The shopping cart by store, from cart/cartlist.json. Prices are in cents; isPickUp is "1" pick-up
 * only, "2" pick-up possible, "3" no pick-up. checked and modify are set by the app only.
 */
public class ShoppingCarEntity extends BaseResponseBody {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Taken from the response as is. After local edits to productNum or checked it no longer
         * matches the rows, so a new sum has to be built from them; for example, rows of 1200 x 2
         * and 500 x 1 give 2900.
         */
        private long allprice;
        /**
         * Paging type shared with product search, so a change there affects the cart too.
         */
        private ProductSearchEntity.DataBean.PageInfoBean pageInfo;
        private List<ProductStoreCartModelBean> productStoreCartModel;

        public long getAllprice() {
            return allprice;
        }

        public void setAllprice(long allprice) {
            this.allprice = allprice;
        }

        public ProductSearchEntity.DataBean.PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(ProductSearchEntity.DataBean.PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public List<ProductStoreCartModelBean> getProductStoreCartModel() {
            return productStoreCartModel;
        }

        public void setProductStoreCartModel(List<ProductStoreCartModelBean> productStoreCartModel) {
            this.productStoreCartModel = productStoreCartModel;
        }

        /**
         * One store block; its items sit in productCartModels, and the store flag is not derived
         * from them.
         */
        public static class ProductStoreCartModelBean {

            private String storeName;
            private String storeHeadImg;
            /**
             * Starts false after parsing, because the primitive default applies when the key is
             * absent.
             */
            private boolean checked;
            /**
             * Null when the store block has no items list, so check it before iterating.
             */
            private List<ProductCartModelsBean> productCartModels;

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getStoreHeadImg() {
                return storeHeadImg;
            }

            public void setStoreHeadImg(String storeHeadImg) {
                this.storeHeadImg = storeHeadImg;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public List<ProductCartModelsBean> getProductCartModels() {
                return productCartModels;
            }

            public void setProductCartModels(List<ProductCartModelsBean> productCartModels) {
                this.productCartModels = productCartModels;
            }

            /**
             * One cart row. Two rows may share a productId and differ in standardDataId, since
             * nothing here merges them.
             */
            public static class ProductCartModelsBean {

                private String id;
                private String productId;
                /**
                 * Identifies the chosen spec combination of this row, separate from productId.
                 */
                private String standardDataId;
                /**
                 * Quantity. Nothing here keeps it at or above lowestBuyNum, so whoever changes it
                 * must apply that check.
                 */
                private int productNum;
                /**
                 * Stored as a long, so sums over many rows do not overflow an int the way they
                 * could with int amounts.
                 */
                private long productPrice;
                private String productImage;
                private String productName;
                /**
                 * A single display string of the chosen spec values, not split into parts here.
                 */
                private String standardKeyStr;
                /**
                 * Reads 0 when absent, which imposes no minimum at all.
                 */
                private int lowestBuyNum;
                /**
                 * Compared as a string code, never as a number. Nothing requires rows in one store
                 * to share a code, so a store can mix pick-up and delivery items.
                 */
                private String isPickUp;
                /**
                 * Per-item selection, separate from the store-level flag and false after parsing.
                 */
                private boolean checked;
                /**
                 * Starts false like checked; nothing here reads or sets it except its own
                 * accessors.
                 */
                private boolean modify;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getProductId() {
                    return productId;
                }

                public void setProductId(String productId) {
                    this.productId = productId;
                }

                public String getStandardDataId() {
                    return standardDataId;
                }

                public void setStandardDataId(String standardDataId) {
                    this.standardDataId = standardDataId;
                }

                public int getProductNum() {
                    return productNum;
                }

                public void setProductNum(int productNum) {
                    this.productNum = productNum;
                }

                public long getProductPrice() {
                    return productPrice;
                }

                public void setProductPrice(long productPrice) {
                    this.productPrice = productPrice;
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

                public String getStandardKeyStr() {
                    return standardKeyStr;
                }

                public void setStandardKeyStr(String standardKeyStr) {
                    this.standardKeyStr = standardKeyStr;
                }

                public int getLowestBuyNum() {
                    return lowestBuyNum;
                }

                public void setLowestBuyNum(int lowestBuyNum) {
                    this.lowestBuyNum = lowestBuyNum;
                }

                public String getIsPickUp() {
                    return isPickUp;
                }

                public void setIsPickUp(String isPickUp) {
                    this.isPickUp = isPickUp;
                }

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }

                public boolean isModify() {
                    return modify;
                }

                public void setModify(boolean modify) {
                    this.modify = modify;
                }
            }
        }
    }
}
