/*
 * Holds one page of the user's red envelopes: DataBean pairs the shared product-search paging
 * block with that page's rows. Each row carries an id, a state string, an amount, a nickname and
 * four long times. Nothing here computes a countdown or interprets state; readers work with the
 * raw fields themselves.
 */
package com.fenrania.efamily.entity;

import java.util.List;

/**
 * The user's red envelopes, from activityredenvelope/list.json. Amounts are in cents, times in
 * milliseconds; systemTime is the server time the unlock countdown starts from.
 */
public class RedEnvelopesDetailsEntity extends BaseResponseBody {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Same paging type as the product search, comment and cart responses.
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

            private String id;
            /**
             * A String compared by value; its codes are not defined or checked here.
             */
            private String state;
            /**
             * A primitive long, so a missing amount reads as 0 rather than null.
             */
            private long redEnvelopePrice;
            private String nickName;
            private long createTime;
            private long updateTime;
            private long openTime;
            /**
             * Both times are longs in the same unit, so the time left from systemTime to openTime
             * is their difference: for example, 1,000,000 minus 940,000 leaves 60,000 ms, one
             * minute. The difference is negative once openTime has passed.
             */
            private long systemTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public long getRedEnvelopePrice() {
                return redEnvelopePrice;
            }

            public void setRedEnvelopePrice(long redEnvelopePrice) {
                this.redEnvelopePrice = redEnvelopePrice;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public long getOpenTime() {
                return openTime;
            }

            public void setOpenTime(long openTime) {
                this.openTime = openTime;
            }

            public long getSystemTime() {
                return systemTime;
            }

            public void setSystemTime(long systemTime) {
                this.systemTime = systemTime;
            }
        }
    }
}
