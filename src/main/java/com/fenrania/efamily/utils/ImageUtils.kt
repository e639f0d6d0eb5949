/*
 * Glide-based ImageView extensions that load a URL or resource with a circle, uniform rounded,
 * per-corner rounded, or plain center-crop shape. A null url, empty text or the Int -1 skips Glide
 * and shows the default drawable at once. Otherwise the same drawable is the placeholder while
 * loading. Radii are given in dp and converted to pixels with Anko's dip. The top-level wrappers
 * at the end do the same work with the view as their first argument, for callers that cannot use
 * extension syntax.
 */
package com.fenrania.efamily.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.fenrania.efamily.R
import org.jetbrains.anko.dip

fun ImageView.loadCircularImage(url: Any?, roundedCorners: Int, context: Context) {
    if (url == null || (url is CharSequence && url.isEmpty()) || (url is Int && url == -1)) {
        this.setImageDrawable(context.getDrawable(R.drawable.ic_default_image))
        return
    }
    val options = RequestOptions()
    // Radius 0 means a full circle, not square corners. Any other value is scaled by screen
    // density, so 5 at density 2.0 gives RoundedCorners(10).
    if (roundedCorners == 0) {
        options.circleCrop()
    } else {
        options.transforms(
                CenterCrop(),
                RoundedCorners(context.dip(roundedCorners))
        )
    }
    options.placeholder(context.getDrawable(R.drawable.ic_default_image))
    Glide.with(context).load(url).apply(options).into(this)
}

fun ImageView.loadCircularImage(url: Any?, leftTop: Int, rightTop: Int, rightBottom: Int, leftBottom: Int, context: Context) {
    if (url == null || (url is CharSequence && url.isEmpty()) || (url is Int && url == -1)) {
        this.setImageDrawable(context.getDrawable(R.drawable.ic_default_image))
        return
    }
    val options = RequestOptions()
    // Radii are passed in leftTop, rightTop, rightBottom, leftBottom order, each converted from dp
    // to pixels first.
    options.transforms(
            CenterCrop(),
            RoundCorner(context.dip(leftTop), context.dip(rightTop), context.dip(rightBottom), context.dip(leftBottom))
    )
    options.placeholder(context.getDrawable(R.drawable.ic_default_image))
    Glide.with(context).load(url).apply(options).into(this)
}

fun ImageView.loadImage(url: Any?, context: Context) {
    if (url == null || (url is CharSequence && url.isEmpty()) || (url is Int && url == -1)) {
        this.setImageDrawable(context.getDrawable(R.drawable.ic_default_image))
        return
    }
    val options = RequestOptions()
    options.placeholder(context.getDrawable(R.drawable.ic_default_image))
    options.centerCrop()
    Glide.with(context).load(url).apply(options).into(this)
}

/**
 * Plain form of [ImageView.loadCircularImage], with the view as the first argument. Its JVM name
 * differs because both forms compile to the same JVM signature.
 */
@JvmName("loadCircularImageOf")
fun loadCircularImage(imageView: ImageView, url: Any?, roundedCorners: Int, context: Context) {
    imageView.loadCircularImage(url, roundedCorners, context)
}

/**
 * Plain form of [ImageView.loadCircularImage] with four corner radii.
 */
@JvmName("loadCircularImageOf")
fun loadCircularImage(imageView: ImageView, url: Any?, leftTop: Int, rightTop: Int, rightBottom: Int, leftBottom: Int, context: Context) {
    imageView.loadCircularImage(url, leftTop, rightTop, rightBottom, leftBottom, context)
}

/**
 * Plain form of [ImageView.loadImage].
 */
@JvmName("loadImageOf")
fun loadImage(imageView: ImageView, url: Any?, context: Context) {
    imageView.loadImage(url, context)
}
