/*
 * Reads the list of express companies and keeps only each company's name. data and its list both
 * stay null when missing, so callers check both levels.
 */
package com.fenrania.efamily.entity;

import java.util.List;

/**
 * All express companies, from store/getallcompanys.json.
 */
public class LogisticsComAllEntity extends BaseResponseBody {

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
         * Only the name is mapped; no other field of a company row is kept in this class.
         */
        public static class ResultListBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
