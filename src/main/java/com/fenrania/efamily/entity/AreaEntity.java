/*
 * Holds a parsed response whose data is a list of areas, each with only a name.
 */
package com.fenrania.efamily.entity;

import java.util.List;

/**
 * Areas under one parent, from area/getcurdata.json.
 */
public class AreaEntity extends BaseResponseBody {

    /**
     * This is null when the response has no data array; an empty array becomes an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
