/*
 * Keeps one shared instance holding the last generated code, so getCode means something only after
 * createBitmap, and each new bitmap replaces the code to check against. createBitmap picks four
 * characters with a SecureRandom and stores them, then paints them on a light grey 200x80 bitmap
 * in random dark colours and crosses them with four random lines.
 */
package com.quadalin.catchdoll.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.security.SecureRandom;
import java.util.Random;

/**
 * The graphic code a user copies before an SMS code is sent: createBitmap draws a new random code,
 * getCode is the code last drawn (compared as typed, letters in lower case).
 */
public class CodeUtils {
    /**
     * The alphabet leaves out 0, 1, i, l and o, which are easy to confuse in print.
     */
    private static final String CHARS = "23456789abcdefghjkmnpqrstuvwxyz";
    private static final int LENGTH = 4, WIDTH = 200, HEIGHT = 80;
    private static CodeUtils sInstance;
    private final Random mRandom = new SecureRandom();
    private String mCode = "";

    /**
     * Created lazily under the class lock, so concurrent first calls share one instance.
     */
    public static synchronized CodeUtils getInstance() {
        if (sInstance == null) {
            sInstance = new CodeUtils();
        }
        return sInstance;
    }

    public Bitmap createBitmap() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            code.append(CHARS.charAt(mRandom.nextInt(CHARS.length())));
        }
        mCode = code.toString();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        for (int i = 0; i < LENGTH; i++) {
            // Channels below 150 keep the characters darker than the grey background.
            paint.setColor(Color.rgb(mRandom.nextInt(150), mRandom.nextInt(150), mRandom.nextInt(150)));
            // i*(WIDTH-30)/LENGTH is integer maths, giving x = 20, 62, 105 and 147 for the four
            // characters, on a baseline 56px down with 48px text.
            canvas.drawText(String.valueOf(mCode.charAt(i)), 20 + i * (WIDTH - 30) / LENGTH, HEIGHT * 0.7f, paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < 4; i++) {
            // Line channels go up to 199, so the noise lines are mostly lighter than the
            // characters they cross.
            paint.setColor(Color.rgb(mRandom.nextInt(200), mRandom.nextInt(200), mRandom.nextInt(200)));
            canvas.drawLine(mRandom.nextInt(WIDTH), mRandom.nextInt(HEIGHT), mRandom.nextInt(WIDTH), mRandom.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return mCode;
    }
}
