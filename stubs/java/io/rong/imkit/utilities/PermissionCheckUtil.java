/* Stand-in for the io.rong.imkit library (IM kit), written for this project. Permission checks for plugins. */
package io.rong.imkit.utilities;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionCheckUtil {
    private PermissionCheckUtil() {
    }

    public static boolean checkPermissions(Context context, String[] permissions) {
        for (String p : permissions) {
            if (context.checkCallingOrSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** The names of the permissions that were refused, joined for a message. */
    public static String getNotGrantedPermissionMsg(Context context, String[] permissions, int[] grantResults) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (sb.length() > 0) sb.append(", ");
                sb.append(permissions[i].substring(permissions[i].lastIndexOf('.') + 1));
            }
        }
        return sb.toString();
    }
}
