/*
 * Implements the image picker's ImageLoader with Glide. Thumbnails and previews both load the path
 * unchanged into the view, with the request tied to the view's context. Clearing the cache empties
 * Glide's memory cache for the whole application.
 */
package com.quadalin.catchdoll.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * The image picker's picture loading, through Glide.
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext()).load(imagePath).into(imageView);
    }

    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext()).load(imagePath).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        Glide.get(com.blankj.utilcode.util.Utils.getApp()).clearMemory();
    }
}
