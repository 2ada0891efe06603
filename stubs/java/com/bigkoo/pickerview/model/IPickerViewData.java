/*
 * Stand-in for the com.bigkoo.pickerview library, written for this project: only the members the app calls.
 */
package com.bigkoo.pickerview.model;

/** An option whose shown text the picker asks for. */
public interface IPickerViewData {
    String getPickerViewText();
}
