package com.quadalin.catchdoll.model.entity;

import java.math.BigDecimal;

/**
 * A goods item of the mall: title, cover, price in money plus a number of points (integral).
 */
public class ShopEntity {
    public String id;
    public String title;
    public String coverImg;
    public BigDecimal price;
    public BigDecimal integral;
}
