/*
 * Reply holding only a numeric code, with a getter but no setter.
 */
package com.quadalin.catchdoll.model;

/**
 * Reply of add_bankcard.
 */
public class addBankCard {
    private int code;

    public int getCode() {
        return code;
    }
}
