package com.quadalin.catchdoll.common;

/**
 * Codes the server answers with that the screens tell apart.
 */
public enum ErrorCode {
    /** The SMS verification code did not match. */
    CHECK_VERIFY_CODE_FAILED(1000);

    private final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
