package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply of page_recharge: the preset recharge amounts.
 */
public class PageRecharge {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * money_arr holds the preset amounts offered on the recharge grid.
     */
    public static class DataBean {

        private List<Integer> money_arr;

        public List<Integer> getMoney_arr() {
            return money_arr;
        }

        public void setMoney_arr(List<Integer> money_arr) {
            this.money_arr = money_arr;
        }
    }
}
