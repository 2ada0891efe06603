package com.quadalin.catchdoll.model;

/**
 * Reply to the is-friend check. No caller reads any field of it yet.
 */
public class IsFriend {
}
