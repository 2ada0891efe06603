/*
 * Holds a prize-list reply: code, error message, one rule text and a list of PrizeBean entries
 * with title, picture and description.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply listing the prizes and the rule text.
 */
public class GoodsListModel {

    private int code;
    private String errmsg;
    /**
     * One string for the whole reply, not one per prize.
     */
    private String rule;
    /**
     * Null until set; getPrize returns the same list object.
     */
    private List<PrizeBean> prize;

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

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public List<PrizeBean> getPrize() {
        return prize;
    }

    public void setPrize(List<PrizeBean> prize) {
        this.prize = prize;
    }

    /**
     * One prize.
     */
    public static class PrizeBean {

        private String title;
        private String prizepic;
        /**
         * A plain string; nothing here trims or checks it.
         */
        private String prizeDec;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrizepic() {
            return prizepic;
        }

        public void setPrizepic(String prizepic) {
            this.prizepic = prizepic;
        }

        public String getPrizeDec() {
            return prizeDec;
        }

        public void setPrizeDec(String prizeDec) {
            this.prizeDec = prizeDec;
        }
    }
}
