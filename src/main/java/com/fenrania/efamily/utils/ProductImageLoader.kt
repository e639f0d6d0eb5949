/*
 * Banner image loader that draws each path center-cropped without rounding, or the default image
 * when the path is empty.
 */
package com.fenrania.efamily.utils

import android.content.Context
import android.widget.ImageView
import com.youth.banner.loader.ImageLoader

class ProductImageLoader : ImageLoader() {
    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        imageView.loadImage(path, context)
    }
}
