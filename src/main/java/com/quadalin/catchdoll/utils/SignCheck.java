package com.quadalin.catchdoll.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Licence check: compares the SHA1 fingerprint of the certificate this app was signed with to the
 * expected one ("AA:BB:..." form, any case). check() is true only when they match.
 */
public class SignCheck {
    private final Context context;
    private final String cer;

    public SignCheck(Context context, String cer) {
        this.context = context;
        this.cer = cer;
    }

    /** The app's signing certificate fingerprint, or null when it cannot be read. */
    public String getCertificateSHA1Fingerprint() {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return null;
            }
            Signature signature = info.signatures[0];
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signature.toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                if (hex.length() > 0) {
                    hex.append(':');
                }
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            Log.d("SignCheck", "", e);
            return null;
        }
    }

    public boolean check() {
        String real = getCertificateSHA1Fingerprint();
        return real != null && cer != null && real.equalsIgnoreCase(cer.trim());
    }
}
