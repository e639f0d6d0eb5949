/*
 * Glide transformation that passes the four px radii to TransformationUtils.roundedCorners.
 * equals, hashCode and the disk cache key all come from the same radii plus a fixed ID, so
 * instances with equal radii share cache entries.
 */
package com.fenrania.efamily.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Rounds each corner of the bitmap by its own radius in px (0 leaves it square), in the order
 * left-top, right-top, right-bottom, left-bottom.
 */
class RoundCorner(
        private val leftTop: Int,
        private val rightTop: Int,
        private val rightBottom: Int,
        private val leftBottom: Int
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // outWidth and outHeight are ignored; the bitmap keeps its own size.
        return TransformationUtils.roundedCorners(pool, toTransform,
                leftTop.toFloat(), rightTop.toFloat(), rightBottom.toFloat(), leftBottom.toFloat())
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundCorner && leftTop == other.leftTop && rightTop == other.rightTop
                && rightBottom == other.rightBottom && leftBottom == other.leftBottom
    }

    /**
     * Folds the radii onto the ID's hash in the same order equals compares them.
     */
    override fun hashCode(): Int {
        var result = ID.hashCode()
        result = 31 * result + leftTop
        result = 31 * result + rightTop
        result = 31 * result + rightBottom
        result = 31 * result + leftBottom
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Four 4-byte ints fill the 16 bytes in constructor order, so radii (8,0,0,0) and
        // (0,8,0,0) give different keys.
        messageDigest.update(ByteBuffer.allocate(16)
                .putInt(leftTop).putInt(rightTop).putInt(rightBottom).putInt(leftBottom).array())
    }

    companion object {
        /**
         * Changing this string changes every disk cache key, so results cached earlier are no
         * longer found.
         */
        private const val ID = "com.fenrania.efamily.utils.RoundCorner"
        private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }
}
