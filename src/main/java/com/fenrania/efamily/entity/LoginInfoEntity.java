package com.fenrania.efamily.entity;

/**
 * The logged-in user's data, from user/loginapp.json and user/getuserinfobywxopenid.json.
 */
public class LoginInfoEntity extends BaseResponseBody {

    private UserEntity data;

    public UserEntity getData() {
        return data;
    }

    public void setData(UserEntity data) {
        this.data = data;
    }
}
