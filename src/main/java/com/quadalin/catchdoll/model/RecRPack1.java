package com.quadalin.catchdoll.model;

/**
 * Reply of recrpack_group.
 * No code in the project reads any field of this reply yet, so it declares none.
 */
public class RecRPack1 {
}
