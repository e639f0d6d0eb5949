/*
 * Holds app-wide settings: the crop folder path under a relative app folder, the captcha resend
 * interval in seconds, share and product base URLs, upload type codes, and a helper returning the
 * app root directory's absolute path.
 */
package com.fenrania.efamily.constants;

import android.content.Context;

import com.fenrania.efamily.utils.FileUtil;

/**
 * Constants
 */
public class CommonConstants {

    private static String APP_PATH = "/efamily";
    //获取验证码间隔时间
    public final static int GET_CAPTCHA_INTERVAL_TIME = 60;

    /**
     * Built from APP_PATH once at class initialisation, so reassigning APP_PATH afterwards would
     * not change it.
     */
    public static String APP_CROP_PATH = APP_PATH + "/crop";

    //分享地址
    public static final String SHARE_URL = "http://shop.example/efamilywebsite/pj/share?referrerUserId=";

    public static final String API_PRODUCT_URL = "http://shop.example/efamilywebsite/";


    public static String sdPath(Context context) {
        return FileUtil.getAppRootPath(context).getAbsolutePath();
    }

    //图片上传类型
    public static final int UPLOAD_TYPE_IMAGE = 1;
    //文件上传类型
    public static final int UPLOAD_TYPE_FILE = 2;

}
