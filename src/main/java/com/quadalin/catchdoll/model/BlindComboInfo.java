package com.quadalin.catchdoll.model;

import java.math.BigDecimal;

/**
 * A blind-box combo (app/blindBox) or one of the goods in a box (app/blindBox/{id}): title, cover
 * and price. In the combo carousel it is a choice whose text is its title.
 */
public class BlindComboInfo extends SelectBean {
    private long id;
    private String title;
    private String coverImg;
    private BigDecimal price;

    public long getId() {
        return id;
    }

    public String getIdStr() {
        return String.valueOf(id);
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public BigDecimal getPrice() {
        return price;
    }

    @Override
    public String getText() {
        return super.getText() != null ? super.getText() : title;
    }
}
