/*
 * Holds one page of product comments: DataBean pairs a paging block, whose type is shared with the
 * product search response, with that page's comment rows. Each row is a flat record of rating,
 * author, time, text, avatar and a single photo string. ShopEvaluateEntity reuses this row type by
 * subclassing, so a field added here also appears in its rows.
 */
package com.fenrania.efamily.entity;

import java.util.List;

/**
 * Product comments, from product/getcommentlist.json. photoAlbum holds comma-separated URLs.
 */
public class ProductEvaluateEntity extends BaseResponseBody {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Reuses the product search paging type, so any change to that type changes paging for
         * this response too.
         */
        private ProductSearchEntity.DataBean.PageInfoBean pageInfo;
        private List<ResultListBean> resultList;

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

        public static class ResultListBean {

            /**
             * A float, so a fractional rating such as 4.5 is kept as is; a missing rank reads as
             * 0.
             */
            private float rank;
            private String userName;
            /**
             * A primitive long, so a missing time reads as 0 rather than null.
             */
            private long createTime;
            private String content;
            private String userHeadImg;
            /**
             * One string rather than a list, so the reader must split a value like a.jpg,b.jpg
             * into two entries. Null means the key was absent.
             */
            private String photoAlbum;

            public float getRank() {
                return rank;
            }

            public void setRank(float rank) {
                this.rank = rank;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUserHeadImg() {
                return userHeadImg;
            }

            public void setUserHeadImg(String userHeadImg) {
                this.userHeadImg = userHeadImg;
            }

            public String getPhotoAlbum() {
                return photoAlbum;
            }

            public void setPhotoAlbum(String photoAlbum) {
                this.photoAlbum = photoAlbum;
            }
        }
    }
}
