package com.quadalin.catchdoll.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Image loading for the app/ screens: the request for a URL into a view, to be finished with into().
 */
public class GlideUtils {

    public static RequestBuilder<Drawable> getLoad(String url, ImageView view) {
        return Glide.with(view).load(url);
    }
}
