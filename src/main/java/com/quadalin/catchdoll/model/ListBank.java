package com.quadalin.catchdoll.model;

/**
 * Reply listing banks. No caller reads any field of it yet.
 */
public class ListBank {
}
