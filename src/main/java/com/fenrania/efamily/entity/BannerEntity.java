package com.fenrania.efamily.entity;

import java.util.List;

/**
 * Banner images of one type code, from info/adbytypecode.json. The rows have the same shape as the home banner's.
 */
public class BannerEntity extends BaseResponseBody {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<HomeBannerEntity.DataBean.BannerBean> resultList;

        public List<HomeBannerEntity.DataBean.BannerBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<HomeBannerEntity.DataBean.BannerBean> resultList) {
            this.resultList = resultList;
        }
    }
}
