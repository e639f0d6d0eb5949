// Stand-in for Album (com.yanzhenjie.album.api.choice.Choice for images): chooses the picker's mode.
package com.yanzhenjie.album.api.choice;

import android.content.Context;

import com.yanzhenjie.album.api.ImageMultipleWrapper;

public class ImageChoice {

    private final Context context;

    public ImageChoice(Context context) {
        this.context = context;
    }

    public ImageMultipleWrapper multipleChoice() {
        return new ImageMultipleWrapper(context);
    }
}
