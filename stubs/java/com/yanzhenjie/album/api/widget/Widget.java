// Stand-in for Album (com.yanzhenjie.album.api.widget.Widget): title and colours of the album screens.
package com.yanzhenjie.album.api.widget;

import android.content.Context;
import android.graphics.Color;

/**
 * Album's own Widget is Parcelable and holds more styling, such as the navigation bar colour; this
 * stub keeps only a title and the status and tool bar colours.
 */
public class Widget {

    private final String title;
    private final int statusBarColor;
    private final int toolBarColor;

    private Widget(Builder builder) {
        this.title = builder.title;
        this.statusBarColor = builder.statusBarColor;
        this.toolBarColor = builder.toolBarColor;
    }

    public static Builder newDarkBuilder(Context context) {
        return new Builder(context);
    }

    public String getTitle() {
        return title;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public int getToolBarColor() {
        return toolBarColor;
    }

    public static class Builder {

        private final Context context;
        private String title;
        private int statusBarColor = Color.BLACK;
        private int toolBarColor = Color.BLACK;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder title(int title) {
            this.title = context.getString(title);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder statusBarColor(int color) {
            this.statusBarColor = color;
            return this;
        }

        public Builder toolBarColor(int color) {
            this.toolBarColor = color;
            return this;
        }

        public Widget build() {
            return new Widget(this);
        }
    }
}
