package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply listing the user's bound bank cards.
 */
public class ListBankcard {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One card. Rows show the bank name and the last four digits of cardnum.
     */
    public static class DataBean {

        private String bankname;
        private String cardnum;

        public String getBankname() {
            return bankname;
        }

        public void setBankname(String bankname) {
            this.bankname = bankname;
        }

        public String getCardnum() {
            return cardnum;
        }

        public void setCardnum(String cardnum) {
            this.cardnum = cardnum;
        }
    }
}
