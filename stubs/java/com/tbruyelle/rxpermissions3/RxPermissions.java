/*
 * Stand-in for the com.tbruyelle.rxpermissions3 library, written for this project.
 * Asks no one: it reports the permissions' current state per ContextCompat.checkSelfPermission.
 */
package com.tbruyelle.rxpermissions3;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    private final Context context;

    public RxPermissions(FragmentActivity activity) {
        this.context = activity.getApplicationContext();
    }

    public RxPermissions(androidx.fragment.app.Fragment fragment) {
        this.context = fragment.requireContext().getApplicationContext();
    }

    /** Emits one Boolean on subscription: true when every permission is granted, then completes. */
    public Observable<Boolean> request(String... permissions) {
        final String[] requested = permissions == null ? new String[0] : permissions.clone();
        return Observable.fromCallable(() -> {
            for (String permission : requested) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        });
    }
}
