package com.quadalin.catchdoll.model;

/**
 * The reply of a file upload (/common/app/upload): code, message and the stored file's URL.
 */
public class UploadBean {
    public int code;
    public String msg;
    public String url;
    public String fileName;
}
