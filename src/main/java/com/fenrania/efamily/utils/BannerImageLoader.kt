/*
 * Banner image loader that draws each banner path with 5dp rounded corners, or the default image
 * when the path is empty.
 */
package com.fenrania.efamily.utils

import android.content.Context
import android.widget.ImageView
import com.youth.banner.loader.ImageLoader

class BannerImageLoader : ImageLoader() {
    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        imageView.loadCircularImage(path, 5, context)
    }
}
