/*
 * An empty class with no members, so only its type matters.
 */
package com.quadalin.catchdoll.model;

public class bindCardConfirm {
}
