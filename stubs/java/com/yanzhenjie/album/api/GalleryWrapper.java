// Stand-in for Album (com.yanzhenjie.album.api.GalleryWrapper): a full-screen gallery dialog over the given files,
// opened at the given one; a tap on the picture shows the next, Back closes it.
package com.yanzhenjie.album.api;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yanzhenjie.album.api.widget.Widget;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class GalleryWrapper {

    private final Context context;
    private ArrayList<String> checkedList = new ArrayList<>();
    private int currentPosition;
    private Widget widget;

    private TextView titleView;
    private ImageView imageView;

    public GalleryWrapper(Context context) {
        this.context = context;
    }

    public GalleryWrapper checkedList(ArrayList<String> checkedList) {
        this.checkedList = checkedList;
        return this;
    }

    public GalleryWrapper currentPosition(int position) {
        this.currentPosition = position;
        return this;
    }

    public GalleryWrapper widget(Widget widget) {
        this.widget = widget;
        return this;
    }

    /**
     * Album's own start opens its gallery as a separate activity that pages by swipe; this stub
     * instead builds a full-screen Dialog on the given context, so that context must be one that
     * can host a window, such as an activity.
     */
    public void start() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setPadding(padding, padding, padding, padding);
        if (widget != null) {
            titleView.setBackgroundColor(widget.getToolBarColor());
            dialog.getWindow().setStatusBarColor(widget.getStatusBarColor());
        }
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> show((currentPosition + 1) % checkedList.size()));
        root.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        dialog.setContentView(root);
        if (!checkedList.isEmpty()) {
            show(Math.max(0, Math.min(currentPosition, checkedList.size() - 1)));
        }
        dialog.show();
    }

    // A local file is decoded and shown; an address on the network cannot be fetched here, so it shows no picture.
    private void show(int position) {
        currentPosition = position;
        String path = checkedList.get(position);
        String title = widget != null && widget.getTitle() != null ? widget.getTitle() + " " : "";
        titleView.setText(title + (position + 1) + "/" + checkedList.size());
        imageView.setContentDescription(path);
        imageView.setImageBitmap(decode(path));
    }

    private static Bitmap decode(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
