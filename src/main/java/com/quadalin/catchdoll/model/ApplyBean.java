package com.quadalin.catchdoll.model;

/**
 * Reply to handling a friend application. No caller reads any field of it yet.
 */
public class ApplyBean {
}
