/*
 * Holds one reply as a numeric code, an error message and a list of withdrawal records. Each
 * record keeps its five values as plain strings behind getters and setters, and nothing here
 * parses or checks them.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply of commission_drawlog and to_commission.
 */
public class WithdrawalsRecordModel {

    private int code;
    private String errmsg;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    /**
     * Until this is called, code keeps Java's int default of 0.
     */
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
        // The list starts null until set, so callers iterating getList() should check for null
        // first.
        this.list = list;
    }

    /**
     * One withdrawal. type "1" is WeChat; status "0" pending, "1" done, "2" refused, "3" cancelled.
     */
    public static class ListBean {

        private String create_time;
        /**
         * The amount is kept as text, so sorting or summing needs parsing first; as strings,
         * "10.50" sorts before "9.00" because '1' comes before '9'.
         */
        private String money;
        private String type;
        /**
         * This is a string code, so compare it with "1".equals(status) rather than ==, which also
         * avoids a throw when the value is null.
         */
        private String status;
        private String statusreason;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusreason() {
            return statusreason;
        }

        public void setStatusreason(String statusreason) {
            this.statusreason = statusreason;
        }
    }
}
