/*
 * Holds the four identifiers returned for a recharge: the request, payment order, merchant order
 * and ncount order ids, all kept as strings.
 */
package com.quadalin.catchdoll.model.entity;

public class RechargeEntity {

    /**
     * requestId : 1541043566813428
     * paymentOrderId : 5067049193259008
     * merOrderId : 1541043566813428
     * ncountOrderId : 2018110116462682422097
     */

    public String requestId;
    public String paymentOrderId;
    public String merOrderId;
    public String ncountOrderId;

}
