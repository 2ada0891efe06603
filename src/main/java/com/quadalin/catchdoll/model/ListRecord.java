/*
 * Holds a reply whose bill records are nested as data, then data.list. This reply has no status
 * code, only the data. Each record is a flat set of strings with plain accessors.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply with the wallet bill records.
 */
public class ListRecord {

    /**
     * Null if the reply has no data, so guard it before calling getList().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One bill line. markstatus "0" is income, "1" expense.
         */
        public static class ListBean {

            private String desc;
            private String addtime;
            /**
             * A string code, so compare it with equals. Values other than "0" and "1" are stored
             * unchanged.
             */
            private String markstatus;
            /**
             * prize and umoney are held as strings, so parse them before any arithmetic.
             */
            private String prize;
            private String umoney;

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

            public String getMarkstatus() {
                return markstatus;
            }

            public void setMarkstatus(String markstatus) {
                this.markstatus = markstatus;
            }

            public String getPrize() {
                return prize;
            }

            public void setPrize(String prize) {
                this.prize = prize;
            }

            public String getUmoney() {
                return umoney;
            }

            public void setUmoney(String umoney) {
                this.umoney = umoney;
            }
        }
    }
}
