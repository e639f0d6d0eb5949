/*
 * Holds a list response of pick-up points, each a flat record of id, naming, location, contact and
 * opening-hours text plus a numeric distance. The list is filled by JSON parsing and kept in the
 * order received. Nothing here sorts or filters it.
 */
package com.fenrania.efamily.entity;

import java.util.List;

/**
 * Pick-up points near an address, from user/getpickuplist.json. distance is in kilometres.
 */
public class PickUpEntity extends BaseResponseBody {

    /**
     * Null when the response has no data array and empty when the array has no entries; callers
     * must handle both before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String floorName;
        private String name;
        private String cityArea;
        private String address;
        private String phone;
        /**
         * Free text kept as received; no time parsing happens here.
         */
        private String workTime;
        /**
         * A primitive double, so a missing distance reads as 0.0 rather than null. That cannot be
         * told apart from a point at zero distance.
         */
        private double distance;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCityArea() {
            return cityArea;
        }

        public void setCityArea(String cityArea) {
            this.cityArea = cityArea;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getWorkTime() {
            return workTime;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }
    }
}
