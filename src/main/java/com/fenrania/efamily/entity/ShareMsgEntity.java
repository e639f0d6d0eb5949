/*
 * Holds a single share text inside DataBean, stored as received; data stays null when the response
 * omits it.
 */
package com.fenrania.efamily.entity;

/**
 * The share text of a product, from user/insertShareMsg.json.
 */
public class ShareMsgEntity extends BaseResponseBody {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
