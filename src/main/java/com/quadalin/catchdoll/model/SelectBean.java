package com.quadalin.catchdoll.model;

/**
 * An item of a single-choice list: the text it shows and whether it is the chosen one.
 */
public class SelectBean {
    private String text;
    private boolean select;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
