// Stand-in for the wheel picker library (com.github.gzuliyujiang.wheelpicker), written for this project:
// only the members the app calls.
package com.github.gzuliyujiang.wheelpicker.annotation;

/** Which parts of a date the picker offers. */
public @interface DateMode {
    int NONE = -1;
    int YEAR_MONTH_DAY = 0;
    int YEAR_MONTH = 1;
    int MONTH_DAY = 2;
}
