package com.quadalin.catchdoll.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quadalin.catchdoll.R;

/**
 * Portraits: a user's picture cut to a circle, or the plain avatar shape when there is none.
 */
public class ImageLoaderUtils {

    public static void displayUserPortraitImage(String uri, ImageView view) {
        if (TextUtils.isEmpty(uri)) {
            view.setImageResource(R.drawable.shape_avatar);
            return;
        }
        Glide.with(view).load(uri).apply(RequestOptions.circleCropTransform()
                .placeholder(R.drawable.shape_avatar)).into(view);
    }
}
