/*
 * Parses a page of the user's messages: data holds the page info and a list of rows, and each row
 * is a Serializable bean. The message text is the only field with custom mapping: a fastjson
 * annotation binds it to the JSON key instead of the field name.
 */
package com.fenrania.efamily.entity;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;
import java.util.List;

/**
 * The user's messages, from user/usermsg.json. type is "1" system, "2" order, "3" red envelope,
 * "4" coupon. A message's text is msgX in the app and "msg" in the JSON.
 */
public class MsgEntity extends BaseResponseBody {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Same page info type as CouponEntity's, read here into a field named pageinfo.
         */
        private ProductSearchEntity.DataBean.PageInfoBean pageinfo;
        private List<ResultListBean> resultList;

        public ProductSearchEntity.DataBean.PageInfoBean getPageinfo() {
            return pageinfo;
        }

        public void setPageinfo(ProductSearchEntity.DataBean.PageInfoBean pageinfo) {
            this.pageinfo = pageinfo;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        /**
         * Because the class is Serializable, every field must stay serializable; all four are now
         * a long or Strings. No serialVersionUID is declared, so the JVM computes one from the
         * class shape, and adding or removing a field stops earlier serialized rows from reading
         * back.
         */
        public static class ResultListBean implements Serializable {

            private long createTime;
            /**
             * fastjson reads the text from "msg" or from the alternate name "msgX", and writes it
             * as "msg".
             */
            @JSONField(name = "msg", alternateNames = {"msgX"})
            private String msgX;
            private String type;
            private String title;

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getMsgX() {
                return msgX;
            }

            public void setMsgX(String msgX) {
                this.msgX = msgX;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
