/*
 * Implements PayPrensent, keeping the PaySuccessView given to its constructor in a package-private
 * field that same-package code can read.
 */
package com.quadalin.catchdoll.payview;

public class IPayView implements PayPrensent{
    PaySuccessView payview;

    public IPayView(PaySuccessView payview) {
        this.payview = payview;
    }

    @Override
    public void buyJiangQuan(String ku_id, String num, String wechare) {

    }

    @Override
    public void PayJiangQuan(String UserId, String jine, String fanhui) {

    }


}
