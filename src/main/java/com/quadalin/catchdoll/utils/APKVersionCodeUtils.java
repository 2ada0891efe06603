/*
 * Reads versionName from the package manager for this app's own package, falling back to "1.0"
 * when the lookup fails or the name is unset.
 */
package com.quadalin.catchdoll.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version name.
 */
public class APKVersionCodeUtils {

    public static String getVerName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "1.0" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "1.0";
        }
    }
}
