// Stand-in for the pull-to-refresh library (com.scwang.smartrefresh.layout), written for this project:
// only the members the app calls.
package com.scwang.smartrefresh.layout.constant;

/** How a header moves with the content. */
public enum SpinnerStyle {
    Translate
}
