/*
 * Carries a reply code, an error text and a DataBean of customer-service contact fields, all of
 * them strings. Nothing here interprets the values; each member is a getter or setter.
 */
package com.quadalin.catchdoll.model;

/**
 * Reply of sysetNews and addressAdd.
 */
public class ServiceModel {

    private int code;
    private String errmsg;
    /**
     * Null until set, so callers that read the contact fields must check it first.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Customer-service contacts. ishide "1" hides the phone number. kefupic is relative to the
     * image base URL.
     */
    public static class DataBean {

        private String kefupic;
        private String kefu_tel;
        private String kefu_wxid;
        /**
         * ishide is stored as a string, not a boolean, so any check on it is a string comparison.
         */
        private String ishide;
        /**
         * fanspic, like kefupic, is a bare string; nothing here builds a full URL from either one.
         */
        private String fanspic;

        public String getKefupic() {
            return kefupic;
        }

        public void setKefupic(String kefupic) {
            this.kefupic = kefupic;
        }

        public String getKefu_tel() {
            return kefu_tel;
        }

        public void setKefu_tel(String kefu_tel) {
            this.kefu_tel = kefu_tel;
        }

        public String getKefu_wxid() {
            return kefu_wxid;
        }

        public void setKefu_wxid(String kefu_wxid) {
            this.kefu_wxid = kefu_wxid;
        }

        public String getIshide() {
            return ishide;
        }

        public void setIshide(String ishide) {
            this.ishide = ishide;
        }

        public String getFanspic() {
            return fanspic;
        }

        public void setFanspic(String fanspic) {
            this.fanspic = fanspic;
        }
    }
}
