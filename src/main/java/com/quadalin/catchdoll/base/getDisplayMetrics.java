/*
 * Declares an empty public class with no fields or methods.
 */
package com.quadalin.catchdoll.base;

public class getDisplayMetrics {
}
