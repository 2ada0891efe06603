/*
 * Describes one weekday cell in a sign-in row: a sign state, an integral label and a day label.
 */
package com.quadalin.catchdoll.model.entity;

public class IntegralWeekEntity {

    //    0 未签到    1 已签到   2 已签到 今天
    public int type = 0;
    public String integral = "10积分";
    public String week = "周一";


    /**
     * This constructor keeps the default integral label, while the other constructor sets all
     * three fields.
     */
    public IntegralWeekEntity(int type, String week) {
        this.type = type;
        this.week = week;
    }

    public IntegralWeekEntity(int type, String integral, String week) {
        this.type = type;
        this.integral = integral;
        this.week = week;
    }
}
