package com.quadalin.catchdoll.model;

/**
 * Reply of share_daygold and shareposter.
 * No code in the project reads any field of this reply yet, so it declares none.
 */
public class ShareModel {
}
