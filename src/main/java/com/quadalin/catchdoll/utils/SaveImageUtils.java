/*
 * Saves a bitmap as a PNG in the shared image collection through MediaStore. It inserts an entry
 * named with the current time in milliseconds, writes the compressed bitmap to the returned URI
 * and reports the outcome with a toast. A null bitmap returns at once with no toast, while a null
 * URI or any exception shows the failure toast.
 */
package com.quadalin.catchdoll.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * Saves a picture (e.g. a QR card) to the gallery.
 */
public class SaveImageUtils {

    public static void saveImageToGallerys(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "qr_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                ToastUtil.show("已保存到相册");
            } else {
                ToastUtil.show("保存失败");
            }
        } catch (Exception e) {
            ToastUtil.show("保存失败");
        }
    }
}
