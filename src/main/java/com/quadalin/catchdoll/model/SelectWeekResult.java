/*
 * Holds the total integral, the per-sign amount and which weekdays are signed.
 */
package com.quadalin.catchdoll.model;

import java.math.BigDecimal;
import java.util.List;

public class SelectWeekResult {

    /**
     * integral : 100
     * signIntegral : 10
     * signWeek : [1,2,3]
     */

    public BigDecimal integral;
    public BigDecimal signIntegral;
    /**
     * Day numbers, as in the sample list 1, 2, 3.
     */
    public List<Integer> signWeek;

}
