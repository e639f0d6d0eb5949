package com.fenrania.efamily.entity;

import java.util.List;

/**
 * A product's spec groups and their values, from product/getstandards.json. notEmpty ("this value
 * can still be chosen") is set by the app only; it is read both as notEmpty and as isNotEmpty.
 */
public class ProductStandardsEntity extends BaseResponseBody {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String keyName;
        private List<DatavalusBean> datavalus;

        public String getKeyName() {
            return keyName;
        }

        public void setKeyName(String keyName) {
            this.keyName = keyName;
        }

        public List<DatavalusBean> getDatavalus() {
            return datavalus;
        }

        public void setDatavalus(List<DatavalusBean> datavalus) {
            this.datavalus = datavalus;
        }

        public static class DatavalusBean {

            private String keyValue;
            private boolean notEmpty;

            public String getKeyValue() {
                return keyValue;
            }

            public void setKeyValue(String keyValue) {
                this.keyValue = keyValue;
            }

            public boolean getNotEmpty() {
                return notEmpty;
            }

            public boolean isNotEmpty() {
                return notEmpty;
            }

            public void setNotEmpty(boolean notEmpty) {
                this.notEmpty = notEmpty;
            }
        }
    }
}
