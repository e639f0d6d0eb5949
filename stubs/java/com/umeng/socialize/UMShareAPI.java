// Stand-in for Umeng share (com.umeng.socialize.UMShareAPI), the WeChat sign-in service, which cannot be had here:
// getPlatformInfo completes with a fixed stand-in WeChat identity and deleteOauth completes; both on the main looper.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    /** Action codes passed to UMAuthListener. */
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;

    /** The stand-in WeChat identity. */
    private static final String OPENID = "oStandInWeChatOpenId000001";
    private static final String UNIONID = "uStandInWeChatUnionId00001";
    private static final String NAME = "微信用户";
    private static final String ICONURL = "https://wx.example/avatar/standin.png";

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        handler.post(() -> {
            listener.onStart(platform);
            Map<String, String> data = new HashMap<>();
            data.put("openid", OPENID);
            data.put("unionid", UNIONID);
            data.put("name", NAME);
            data.put("iconurl", ICONURL);
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        handler.post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_DELETE, new HashMap<String, String>());
        });
    }
}
