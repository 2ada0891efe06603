package com.quadalin.catchdoll.utils;

import android.content.Context;
import android.os.Build;

import java.util.UUID;

/** Device facts sent with a game start: a stable pseudo-unique id built from the build's fields, and the model. */
public class GetDeviceUtil {

    /** The same value on every call on one device: a UUID made from the build's board, brand, device and other fields. */
    public static String getUniquePsuedoID(Context context) {
        String shortId = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.DEVICE.length() % 10
                + Build.DISPLAY.length() % 10 + Build.HOST.length() % 10 + Build.ID.length() % 10
                + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10
                + Build.TAGS.length() % 10 + Build.TYPE.length() % 10 + Build.USER.length() % 10;
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        return new UUID(shortId.hashCode(), fingerprint.hashCode()).toString();
    }

    public static String getDeviceModel(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
