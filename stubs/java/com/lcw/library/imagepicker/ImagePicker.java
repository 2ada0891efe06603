/* Stand-in for the com.lcw.library.imagepicker library (image picker), written for this project. The picker's settings. */
package com.lcw.library.imagepicker;

import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * One shared settings object, which ImagePickerActivity reads; showCamera, showImage, showVideo
 * and setSingleType ignore their argument here, unlike the library, where they set picker options.
 */
public class ImagePicker {
    public static final String EXTRA_SELECT_IMAGES = "selectItems";
    private static final ImagePicker INSTANCE = new ImagePicker();

    String title = "图片";
    int maxCount = 9;
    ImageLoader imageLoader;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImagePicker setTitle(String title) {
        this.title = title;
        return this;
    }

    public ImagePicker showCamera(boolean show) {
        return this;
    }

    public ImagePicker showImage(boolean show) {
        return this;
    }

    public ImagePicker showVideo(boolean show) {
        return this;
    }

    public ImagePicker setSingleType(boolean single) {
        return this;
    }

    public ImagePicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public ImagePicker setImageLoader(ImageLoader loader) {
        this.imageLoader = loader;
        return this;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String getTitle() {
        return title;
    }
}
