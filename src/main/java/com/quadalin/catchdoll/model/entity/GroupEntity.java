/*
 * Declares an empty group entity type with no fields or methods.
 */
package com.quadalin.catchdoll.model.entity;

public class GroupEntity {
}
