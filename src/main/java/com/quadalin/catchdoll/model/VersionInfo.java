/*
 * Holds one nested AndroidVersion with public version, url and content strings; only url also has
 * a getter.
 */
package com.quadalin.catchdoll.model;

/**
 * The newest app version (app/appVersion/{device}).
 */
public class VersionInfo {
    public AndroidVersion androidVersion;

    public static class AndroidVersion {
        public String version;
        public String url;
        public String content;

        public String getUrl() {
            return url;
        }
    }
}
