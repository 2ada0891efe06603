/*
 * Holds one reply as a numeric code, an error message and a list of commission records. Each
 * record keeps its five values as strings behind getters and setters, with no parsing or checks in
 * this class.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply of commission_log: one page of commission records.
 */
public class getCommisionListModel {

    /**
     * Until setCode is called, this reads as Java's int default of 0.
     */
    private int code;
    private String errmsg;
    /**
     * The list is null until set, so check getList() for null before iterating.
     */
    private List<ListBean> list;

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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One record. markstatus "0" is income. addtime must hold a space between date and time.
     */
    public static class ListBean {

        /**
         * The amount is text, so adding two values as strings joins them: "2.5" + "1" gives
         * "2.51", not 3.5. Parse before doing arithmetic.
         */
        private String prize;
        /**
         * Compare with "0".equals(markstatus) so that a null value does not throw.
         */
        private String markstatus;
        private String desc;
        /**
         * Splitting on the space with split(" ") gives the date part and the time part; a value
         * with no space yields a single part.
         */
        private String addtime;
        private String p_name;

        public String getPrize() {
            return prize;
        }

        public void setPrize(String prize) {
            this.prize = prize;
        }

        public String getMarkstatus() {
            return markstatus;
        }

        public void setMarkstatus(String markstatus) {
            this.markstatus = markstatus;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getP_name() {
            return p_name;
        }

        public void setP_name(String p_name) {
            this.p_name = p_name;
        }
    }
}
