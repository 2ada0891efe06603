/* Stand-in for the com.yzq.zxinglibrary library (QR scanner), written for this project. Result keys. */
package com.yzq.zxinglibrary.common;

public final class Constant {
    public static final String CODED_CONTENT = "codedContent";
    public static final String INTENT_ZXING_CONFIG = "zxingConfig";

    private Constant() {
    }
}
