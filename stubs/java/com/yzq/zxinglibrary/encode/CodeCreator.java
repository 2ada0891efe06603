/* Stand-in for the com.yzq.zxinglibrary library (QR scanner), written for this project. Encodes a QR code with zxing core. */
package com.yzq.zxinglibrary.encode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

public final class CodeCreator {
    private CodeCreator() {
    }

    /** A width x height QR code of content (black on white), with logo drawn in the middle if given. */
    public static Bitmap createQRCode(String content, int width, int height, Bitmap logo) {
        if (content == null || content.isEmpty()) return null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix m;
        try {
            m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        if (logo != null) {
            Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas c = new Canvas(out);
            Bitmap small = Bitmap.createScaledBitmap(logo, width / 5, height / 5, true);
            c.drawBitmap(small, (width - small.getWidth()) / 2f, (height - small.getHeight()) / 2f, null);
            return out;
        }
        return bitmap;
    }
}
