/*
 * Models a bound bank card, with two display helpers that show only the last four characters of
 * the card number.
 */
package com.quadalin.catchdoll.model.entity;

import android.text.TextUtils;

public class BankCardEntity {

    /**
     * cardType : DC
     * status : SUCCESS
     * bankName : 中国农业银行
     * bankCode : ABC
     * bindStatus : SUCCESS
     * bindCardId : 15551482343089
     */

    public String cardType;
    public String status;
    public String merchantUserId;
    public String merchantId;
    public String name;
    public String hmac;
    public String bankCardNumber;
    public String bankName;
    public String bankCode;
    public String bankIcon;
    public String bindStatus;
    public String bindCardId;

    /**
     * A null or empty number gives an empty string, a number of four characters or fewer is
     * returned whole, and a longer one is masked, so 6222021234567890 becomes **** **** ****7890.
     */
    public String getBankCardNumberValue() {
        if (TextUtils.isEmpty(bankCardNumber)) {
            return "";
        } else if (bankCardNumber.length() > 4) {
            // The mask has no space before the last four characters.
            return String.format("**** **** ****%1$s", bankCardNumber.substring(bankCardNumber.length() - 4));
        }
        return bankCardNumber;
    }

    /**
     * Returns an empty string for a null or empty number, and otherwise the last four characters.
     */
    public String getBankCardNumberLastFour() {
        if (TextUtils.isEmpty(bankCardNumber)) {
            return "";
        } else {
            return bankCardNumber.substring(bankCardNumber.length() - 4);
        }
    }
}
