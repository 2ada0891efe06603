package com.quadalin.catchdoll.model.qrcode;

/**
 * Whose code QrCodeDisplayActivity shows (extra "qrcode_display"): PRIVATE is a user's own code.
 */
public enum QrCodeDisplayType {
    PRIVATE
}
