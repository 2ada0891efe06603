package com.quadalin.catchdoll.db.model;

/**
 * One wallet bill entry (app/userWallet/walletRecord): what it was for (objectType, objectId), the
 * amount, the balance after it and when it happened.
 */
public class CoinPurseOrderInfo {
    private String id;
    private String type;
    private String objectType;
    private String objectId;
    private String description;
    private String money;
    private String afterMoney;
    private String createTime;
    /** true for money going out, false for money coming in. */
    private boolean expenditure;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getDescription() {
        return description;
    }

    public String getMoney() {
        return money;
    }

    public String getAfterMoney() {
        return afterMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isExpenditure() {
        return expenditure;
    }
}
