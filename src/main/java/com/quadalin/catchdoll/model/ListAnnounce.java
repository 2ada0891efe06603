package com.quadalin.catchdoll.model;

/**
 * Reply listing announcements. No caller reads any field of it yet.
 */
public class ListAnnounce {
}
