package com.quadalin.catchdoll.utils;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Crops an image to a circle when Glide loads it (avatars).
 */
public class GlideCircleTransform extends CircleCrop {

    public GlideCircleTransform(Context context) {
        super();
    }
}
