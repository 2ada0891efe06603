package com.quadalin.catchdoll.db.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The bill entries of one month, with that month's totals out and in. Two lists are equal when they
 * are for the same month.
 */
public class CoinPurseOrderList {
    private String month;
    private String expenditure;
    private String income;
    private List<CoinPurseOrderInfo> list;

    public String getMonth() {
        return month;
    }

    public String getExpenditure() {
        return expenditure;
    }

    public String getIncome() {
        return income;
    }

    public List<CoinPurseOrderInfo> getList() {
        return list;
    }

    public void addList(List<CoinPurseOrderInfo> more) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (more != null) {
            list.addAll(more);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CoinPurseOrderList)) return false;
        return Objects.equals(month, ((CoinPurseOrderList) o).month);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(month);
    }
}
