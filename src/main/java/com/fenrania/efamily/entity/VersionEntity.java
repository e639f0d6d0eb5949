/*
 * Wraps the version response: data is a list of DataBean entries, each with a versionNo and a
 * downloadUrl, both held as strings.
 */
package com.fenrania.efamily.entity;

import java.util.List;

/**
 * The latest app version, from info/versioninfo.json. versionNo is an integer version code.
 */
public class VersionEntity extends BaseResponseBody {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * versionNo is a String, so comparing it with the Int from
         * DeviceInfoUtil.getAppVersionCode needs a parse first.
         */
        private String versionNo;
        private String downloadUrl;

        public String getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(String versionNo) {
            this.versionNo = versionNo;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }
    }
}
