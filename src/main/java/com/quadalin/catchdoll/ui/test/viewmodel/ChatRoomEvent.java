/*
 * Declares a member-less interface that event classes can implement as one shared type.
 */
package com.quadalin.catchdoll.ui.test.viewmodel;

public interface ChatRoomEvent {
}
