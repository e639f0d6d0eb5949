/*
 * Passes a click on a picture in a web page from JavaScript to native code: onClickPicture
 * forwards the source and index to the registered listener, or does nothing while none is set.
 */
package com.fenrania.efamily.utils;

import android.webkit.JavascriptInterface;

/**
 * 是供给JavaScript调用的方法
 *
 */

public class AndroidToJs {
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener{
        void onClickPicture(String url,int index);
    }

    //点击了图片
    @JavascriptInterface
    public void onClickPicture(String src,int index) {
        if (onClickListener != null) onClickListener.onClickPicture(src,index);
    }

}
