/*
 * Holds the product and sharer behind a share: DataBean nests a full product-detail record, reused
 * from the product detail response, next to a small record with the sharer's name and avatar.
 */
package com.fenrania.efamily.entity;

/**
 * The product and sharer behind a share text, from user/getShareMsg.json.
 */
public class ShareProductEntity extends BaseResponseBody {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Reuses ProductDetailEntity's data type, so any field added there is parsed here too. It
         * is null when the product is omitted.
         */
        private ProductDetailEntity.DataBean product;
        private ShareMsgBean shareMsg;

        public ProductDetailEntity.DataBean getProduct() {
            return product;
        }

        public void setProduct(ProductDetailEntity.DataBean product) {
            this.product = product;
        }

        public ShareMsgBean getShareMsg() {
            return shareMsg;
        }

        public void setShareMsg(ShareMsgBean shareMsg) {
            this.shareMsg = shareMsg;
        }

        /**
         * Only the sharer's name and avatar image; null when the response has no share record.
         */
        public static class ShareMsgBean {

            private String headImage;
            private String userName;

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
