/* Stand-in for the com.yzq.zxinglibrary library (QR scanner), written for this project. Scanner settings. */
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/**
 * Only decodeBarCode can be read back here, while the library gives each setting a getter.
 */
public class ZxingConfig implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean playBeep = true, shake = true, decodeBarCode = true, fullScreenScan = true;
    private int reactColor, frameLineColor, scanLineColor;

    public void setPlayBeep(boolean v) { playBeep = v; }

    public void setShake(boolean v) { shake = v; }

    public void setDecodeBarCode(boolean v) { decodeBarCode = v; }

    public void setFullScreenScan(boolean v) { fullScreenScan = v; }

    public void setReactColor(int v) { reactColor = v; }

    public void setFrameLineColor(int v) { frameLineColor = v; }

    public void setScanLineColor(int v) { scanLineColor = v; }

    public boolean isDecodeBarCode() { return decodeBarCode; }
}
