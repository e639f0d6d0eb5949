/*
 * Holds a list of comment rows without any paging block, unlike ProductEvaluateEntity, whose row
 * type it reuses.
 */
package com.fenrania.efamily.entity;

import java.util.List;

/**
 * Comments shown on the product page, from product/getcommentlist.json (the same rows as
 * ProductEvaluateEntity).
 */
public class ShopEvaluateEntity extends BaseResponseBody {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ResultListBean> resultList;

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        /**
         * An empty subclass that adds nothing and inherits every field and accessor of the product
         * comment row, so any change there applies here too.
         */
        public static class ResultListBean extends ProductEvaluateEntity.DataBean.ResultListBean {
        }
    }
}
