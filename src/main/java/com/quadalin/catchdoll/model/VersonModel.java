/*
 * Holds a version-check reply: a code, an error text, an int is_show flag and a VersionBean that
 * describes one release. The release carries a text version and an int Android version number side
 * by side, plus a title, content, a download link and an int isforce flag. All members are getters
 * and setters without checks.
 */
package com.quadalin.catchdoll.model;

/**
 * Reply of version and no_update. is_show 1 forces the update dialog.
 */
public class VersonModel {

    private int code;
    private String errmsg;
    /**
     * is_show is an int, so it reads 0 when never set.
     */
    private int is_show;
    private VersionBean version;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public VersionBean getVersion() {
        return version;
    }

    public void setVersion(VersionBean version) {
        this.version = version;
    }

    /**
     * The latest version. version_num is dotted text such as "1.2.0"; isforce 1 forces the update.
     */
    public static class VersionBean {

        private String id;
        /**
         * Text versions compare wrongly as strings: "1.10.0" sorts before "1.9.0" because '1'
         * comes before '9'. version_num_android is an int and compares directly.
         */
        private String version_num;
        private int version_num_android;
        private String title;
        private String content;
        private String download_url;
        /**
         * isforce is an int that defaults to 0. It is separate from the outer is_show, and nothing
         * here combines the two.
         */
        private int isforce;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVersion_num() {
            return version_num;
        }

        public void setVersion_num(String version_num) {
            this.version_num = version_num;
        }

        public int getVersion_num_android() {
            return version_num_android;
        }

        public void setVersion_num_android(int version_num_android) {
            this.version_num_android = version_num_android;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDownload_url() {
            return download_url;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        public int getIsforce() {
            return isforce;
        }

        public void setIsforce(int isforce) {
            this.isforce = isforce;
        }
    }
}
