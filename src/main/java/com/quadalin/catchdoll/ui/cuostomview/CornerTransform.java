/*
 * A Glide bitmap transformation that first center-crops the image to the requested size and then
 * rounds each corner by a pixel radius, leaving square any corner that is flagged. The corner
 * flags should be set before Glide uses the transformation, because they are part of its cache
 * key.
 */
package com.quadalin.catchdoll.ui.cuostomview;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Rounds an image's corners by a radius in dp, leaving square the corners named in
 * setExceptCorner.
 */
public class CornerTransform extends BitmapTransformation {
    private static final String ID = "com.quadalin.catchdoll.ui.cuostomview.CornerTransform";
    private final float radius;
    private boolean exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom;

    public CornerTransform(Context context, float radius) {
        // Converts dp to pixels: 8 dp at density 3 gives a 24-pixel radius.
        this.radius = radius * context.getResources().getDisplayMetrics().density;
    }

    /** A true corner stays square. */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        exceptLeftTop = leftTop;
        exceptRightTop = rightTop;
        exceptLeftBottom = leftBottom;
        exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Glide takes the radii as top-left, top-right, bottom-right, bottom-left, so the bottom
        // pair comes in the reverse order of setExceptCorner's arguments.
        return TransformationUtils.roundedCorners(pool, cropped,
                exceptLeftTop ? 0 : radius, exceptRightTop ? 0 : radius,
                exceptRightBottom ? 0 : radius, exceptLeftBottom ? 0 : radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The radius and all four flags go into the key, so differently shaped results do not
        // share one cache entry.
        messageDigest.update((ID + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom).getBytes(CHARSET));
    }
}
