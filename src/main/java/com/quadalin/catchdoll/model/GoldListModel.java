/*
 * Holds a recharge-rule reply: code, error message and a list of RuleBean options, each carrying
 * id, amount, price, bonus and former price as strings.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply listing recharge rules (gold, balance or tickets).
 */
public class GoldListModel {

    private int code;
    private String errmsg;
    /**
     * Null until set; getRule returns the list itself.
     */
    private List<RuleBean> rule;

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

    public List<RuleBean> getRule() {
        return rule;
    }

    public void setRule(List<RuleBean> rule) {
        this.rule = rule;
    }

    /**
     * One recharge option. extranum is "0" when there is no bonus.
     */
    public static class RuleBean {

        private String id;
        private String num;
        private String cash;
        /**
         * Being a string, "no bonus" is tested with "0".equals(extranum); a value such as "0.00"
         * or "" would not equal it.
         */
        private String extranum;
        /**
         * Former price as a string, for example "30"; the model never compares it with cash, so
         * whether to show it is up to the caller.
         */
        private String old_cash;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public String getExtranum() {
            return extranum;
        }

        public void setExtranum(String extranum) {
            this.extranum = extranum;
        }

        public String getOld_cash() {
            return old_cash;
        }

        public void setOld_cash(String old_cash) {
            this.old_cash = old_cash;
        }
    }
}
