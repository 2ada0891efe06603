/*
 * Declares an empty class in the event package, with no fields or methods.
 */
package com.quadalin.catchdoll.event;

public class FinshEvent {
}
