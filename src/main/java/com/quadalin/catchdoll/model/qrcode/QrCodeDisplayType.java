package com.quadalin.catchdoll.model.qrcode;

/**
 * The kind of code asked of QrCodeDisplayActivity (extra "qrcode_display"). PRIVATE, a user's own
 * code, is the only kind it shows.
 */
public enum QrCodeDisplayType {
    PRIVATE
}
