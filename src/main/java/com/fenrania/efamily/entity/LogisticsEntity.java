package com.fenrania.efamily.entity;

/**
 * Tracking of one order, from order/kuaidisearch.json. data is a JSON text whose "data" key holds
 * the track array (see LogisticsDataEntity).
 */
public class LogisticsEntity extends BaseResponseBody {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
