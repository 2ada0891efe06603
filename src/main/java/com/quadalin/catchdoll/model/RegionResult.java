package com.quadalin.catchdoll.model;

public class RegionResult {

    /**
     * locale : {"zh":"中国","en":"China"}
     * region : CN
     */

    public Locale locale;
    public String region;

    /**
     * Only zh and en are held; names in other languages are not kept.
     */
    public static class Locale {
        /**
         * zh : 中国
         * en : China
         */

        public String zh;
        public String en;
    }
}
