package com.quadalin.catchdoll.model;

/**
 * A choice in the bill-type and recharge-amount lists: its name, and whether it is picked.
 */
public class OrderType {
    private String name;
    public boolean selected;

    public OrderType() {
    }

    public OrderType(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
