package com.quadalin.catchdoll.model;

/**
 * A token for uploading images, with the domain the uploads are served from.
 */
public class UploadTokenResult {
    public String token;
    public String domain;
}
