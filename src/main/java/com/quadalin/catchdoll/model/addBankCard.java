package com.quadalin.catchdoll.model;

/**
 * Reply of add_bankcard.
 * No code in the project reads any field of this reply yet, so it declares none.
 */
public class addBankCard {
}
