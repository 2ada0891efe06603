/*
 * Holds one integral record; integral is a BigDecimal, so fractional amounts keep their exact
 * decimal value.
 */
package com.quadalin.catchdoll.model;

import java.math.BigDecimal;

public class IntegralInfo {

    /**
     * id : 1
     * userId : 187
     * integral : 100
     * createTime : 2019-06-15 10:01:32
     */

    public int id;
    public int userId;
    public BigDecimal integral;
    public String createTime;
}
