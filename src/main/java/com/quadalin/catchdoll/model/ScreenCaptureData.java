/*
 * Pairs a screen capture's file uri with a long timestamp; the only constructor sets both, so each
 * instance starts fully filled.
 */
package com.quadalin.catchdoll.model;

public class ScreenCaptureData {

    /**
     * uri : file:///data/data/com.quadalin.catchdoll/cache/image_manager_disk_cache/f63b5788904dbb8a15f96a5e251b7ba67aa4e9bc214aabbfc0cddfb771c69ef2.0
     * timeStamp : 1551601450
     */

    public String uri;
    public long timeStamp;

    public ScreenCaptureData(String uri, long timeStamp) {
        this.uri = uri;
        this.timeStamp = timeStamp;
    }
}
