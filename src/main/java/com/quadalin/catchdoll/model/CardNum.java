package com.quadalin.catchdoll.model;

/**
 * Reply to the card number lookup. No caller reads any field of it yet.
 */
public class CardNum {
}
