package com.fenrania.efamily.entity;

/**
 * The logged-in user's data, from user/getuserinfo.json.
 */
public class InitEntity extends BaseResponseBody {

    private UserEntity data;

    public UserEntity getData() {
        return data;
    }

    public void setData(UserEntity data) {
        this.data = data;
    }
}
