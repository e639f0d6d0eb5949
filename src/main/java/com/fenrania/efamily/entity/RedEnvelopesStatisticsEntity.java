/*
 * Holds a response whose data block carries three int counters; the bean only stores and returns
 * them, with no totals or checks, and each stays 0 until set.
 */
package com.fenrania.efamily.entity;

/**
 * Adds only data to BaseResponseBody; data stays null until setData, so getData().getShouru()
 * throws NullPointerException on an unset instance.
 */
public class RedEnvelopesStatisticsEntity extends BaseResponseBody {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        // Field names follow the server's pinyin JSON keys: income, pending send, not yet unlocked
        private int shouru;
        private int daifasong;
        private int weijiesuo;

        public int getShouru() {
            return shouru;
        }

        public void setShouru(int shouru) {
            this.shouru = shouru;
        }

        public int getDaifasong() {
            return daifasong;
        }

        public void setDaifasong(int daifasong) {
            this.daifasong = daifasong;
        }

        public int getWeijiesuo() {
            return weijiesuo;
        }

        public void setWeijiesuo(int weijiesuo) {
            this.weijiesuo = weijiesuo;
        }
    }
}
