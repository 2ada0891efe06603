package com.quadalin.catchdoll.utils;

import android.content.Context;
import android.util.Log;
import android.webkit.WebResourceResponse;

import java.io.IOException;

/**
 * Serves a game page's picture from the app's assets instead of the network: GetAssetBg for PNG
 * files, GetAssetBg2 for JPEG files. A missing asset gives null, so the page loads it as usual.
 */
public class getAssetBg {

    public static WebResourceResponse GetAssetBg(Context context, String assetPath) {
        return open(context, assetPath, "image/png");
    }

    public static WebResourceResponse GetAssetBg2(Context context, String assetPath) {
        return open(context, assetPath, "image/jpeg");
    }

    private static WebResourceResponse open(Context context, String assetPath, String mimeType) {
        try {
            return new WebResourceResponse(mimeType, null, context.getAssets().open(assetPath));
        } catch (IOException e) {
            Log.d("getAssetBg", assetPath, e);
            return null;
        }
    }
}
