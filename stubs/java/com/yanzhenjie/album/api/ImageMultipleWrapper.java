// Stand-in for Album (com.yanzhenjie.album.api.ImageMultipleWrapper): the phone's photo picker, which here is the device:
// it returns up to selectCount image files from the device's pictures folder, newest first, or nothing when there are none.
package com.yanzhenjie.album.api;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class ImageMultipleWrapper {

    private final Context context;
    private int selectCount = Integer.MAX_VALUE;
    private Action<ArrayList<AlbumFile>> result;

    public ImageMultipleWrapper(Context context) {
        this.context = context;
    }

    /** Whether the picker offers the camera; there is no camera here. */
    public ImageMultipleWrapper camera(boolean camera) {
        return this;
    }

    public ImageMultipleWrapper columnCount(int count) {
        return this;
    }

    public ImageMultipleWrapper selectCount(int count) {
        this.selectCount = count;
        return this;
    }

    public ImageMultipleWrapper widget(Widget widget) {
        return this;
    }

    public ImageMultipleWrapper onResult(Action<ArrayList<AlbumFile>> result) {
        this.result = result;
        return this;
    }

    /** The pick arrives on the main looper; with no pictures the pick is cancelled and onResult is not called. */
    public void start() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList<AlbumFile> picked = pick();
            if (!picked.isEmpty() && result != null) {
                result.onAction(picked);
            }
        });
    }

    private ArrayList<AlbumFile> pick() {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = folder.listFiles(file -> file.isFile() && isImage(file.getName()));
        ArrayList<AlbumFile> picked = new ArrayList<>();
        if (files == null) {
            return picked;
        }
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (int i = 0; i < files.length && picked.size() < selectCount; i++) {
            AlbumFile albumFile = new AlbumFile();
            albumFile.setPath(files[i].getAbsolutePath());
            picked.add(albumFile);
        }
        return picked;
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".gif") || lower.endsWith(".webp") || lower.endsWith(".bmp");
    }
}
