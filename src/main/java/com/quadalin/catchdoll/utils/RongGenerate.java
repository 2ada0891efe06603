package com.quadalin.catchdoll.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Default avatars: the first character of the name on a colour chosen from the id, saved as a
 * PNG in the app's cache.
 */
public class RongGenerate {
    private static final int[] COLORS = {0xFFE0604C, 0xFF3F6FD8, 0xFF4CAF50, 0xFFFF9800, 0xFF9C27B0, 0xFF009688};
    private static final int SIZE = 160;

    /** Returns the file URI of the avatar, or an empty string when it cannot be written. */
    public static String generateDefaultAvatar(Context context, String id, String name) {
        String text = TextUtils.isEmpty(name) ? "?" : name.substring(0, 1);
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(COLORS[Math.abs((id == null ? 0 : id.hashCode()) % COLORS.length)]);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(SIZE / 2f);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        canvas.drawText(text, (SIZE - bounds.width()) / 2f - bounds.left, (SIZE + bounds.height()) / 2f - bounds.bottom, paint);
        File dir = new File(context.getCacheDir(), "avatar");
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        File file = new File(dir, (id == null ? "default" : id) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return "";
        }
        return Uri.fromFile(file).toString();
    }
}
