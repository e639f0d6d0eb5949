/*
 * Holds the user's address list. Each DataBean is a flat address record with contact details, a
 * default flag, area names and ids, street and floor text, and coordinates. DataBean is
 * Serializable, so one address can be serialized on its own, apart from the list response. Every
 * field is a String kept as received, with no parsing or checks.
 */
package com.fenrania.efamily.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The user's shipping addresses, from user/getaddress.json. isDefault is "Y"/"N"; cityArea is
 * "province,city,district".
 */
public class UserAddressEntity extends BaseResponseBody {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Has no declared serialVersionUID, so the JVM computes one from the class shape. Adding or
     * removing a field changes it, and copies serialized before the change will not deserialize.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String name;
        private String phone;
        /**
         * A string code kept as received; no values are defined or checked here.
         */
        private String sex;
        /**
         * Compared by string value, so a null value matches neither flag.
         */
        private String isDefault;
        /**
         * Readers split it on commas to get its parts; for example, three comma-separated names
         * give indexes 0 to 2.
         */
        private String cityArea;
        /**
         * Kept separate from cityArea, and nothing here keeps the ids and the names in step when
         * one is edited.
         */
        private String cityAreaId;
        private String address;
        private String floorName;
        /**
         * Latitude and longitude are strings, so readers must parse them into numbers and handle
         * null or malformed text.
         */
        private String lat;
        private String lng;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public String getCityArea() {
            return cityArea;
        }

        public void setCityArea(String cityArea) {
            this.cityArea = cityArea;
        }

        public String getCityAreaId() {
            return cityAreaId;
        }

        public void setCityAreaId(String cityAreaId) {
            this.cityAreaId = cityAreaId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }
}
