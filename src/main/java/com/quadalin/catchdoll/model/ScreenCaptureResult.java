/*
 * Holds the single integer status returned for a screen capture.
 */
package com.quadalin.catchdoll.model;

public class ScreenCaptureResult {

    /**
     * status : 0
     */

    public int status;

}
