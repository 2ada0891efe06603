package com.quadalin.catchdoll.model;

/**
 * Reply to the bind-profile request. No caller reads any field of it yet.
 */
public class BindProfile {
}
