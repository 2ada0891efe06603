/*
 * Generic list wrapper holding a code and message, the rows, and a total.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

public class ListResult<T> {
    public String code;
    public String msg;
    public List<T> rows;
    /**
     * An Integer rather than an int, so a missing total stays null.
     */
    public Integer total;
}
