package com.quadalin.catchdoll.model;

/**
 * Reply of rectransfer.
 * No code in the project reads any field of this reply yet, so it declares none.
 */
public class Transfer {
}
