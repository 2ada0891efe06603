/*
 * Declares two payment operations, each taking three String arguments.
 */
package com.quadalin.catchdoll.payview;

public interface PayPrensent {

    void buyJiangQuan(String ku_id, String num, String wechare);

    void PayJiangQuan(String UserId, String jine, String fanhui);

}
