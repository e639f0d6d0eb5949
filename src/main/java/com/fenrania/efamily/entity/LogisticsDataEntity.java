package com.fenrania.efamily.entity;

/**
 * One tracking step is a DataBean, parsed from the array inside LogisticsEntity's data.
 */
public class LogisticsDataEntity {

    public static class DataBean {

        private String context;
        private String time;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
