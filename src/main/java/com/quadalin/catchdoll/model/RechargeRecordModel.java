package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply of golds_record, balance_record and deal_record: one page of records.
 */
public class RechargeRecordModel {

    private int code;
    private String errmsg;
    private List<RecordBean> record;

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

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    /**
     * One record. markstatus "0" is income, anything else spending. A non-empty price is shown
     * instead of num. addtime must hold a space between date and time.
     */
    public static class RecordBean {

        private String num;
        private String prize;
        private String price;
        private String desc;
        private String addtime;
        private String markstatus;

        /**
         * Copies a record for display. The first value becomes num, the amount the list shows.
         */
        public RecordBean(String num, String desc, String addtime, String markstatus, String price) {
            this.num = num;
            this.desc = desc;
            this.addtime = addtime;
            this.markstatus = markstatus;
            this.price = price;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPrize() {
            return prize;
        }

        public void setPrize(String prize) {
            this.prize = prize;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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

        public String getMarkstatus() {
            return markstatus;
        }

        public void setMarkstatus(String markstatus) {
            this.markstatus = markstatus;
        }
    }
}
