/*
 * Builds an explicit intent for the given screen class and starts it from the given context. The
 * bundle variants add the extras to the intent first, and the result variant needs an Activity so
 * the answer returns to its onActivityResult under the request code.
 */
package com.quadalin.catchdoll.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts screens, with or without a bundle of extras.
 */
public class ActivityUtils {

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void startActivityForBundleData(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startActivityForBundleDataForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }
}
