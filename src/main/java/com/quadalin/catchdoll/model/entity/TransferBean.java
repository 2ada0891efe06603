/*
 * Models a money transfer between two users and implements Parcelable so it can travel in an
 * Android Parcel. All nine fields are strings, written and read back in one fixed order by
 * writeToParcel, readFromParcel and the protected constructor. getPaidFor derives its answer from
 * the status string alone.
 */
package com.quadalin.catchdoll.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TransferBean implements Parcelable {


    /**
     * id : 28
     * userId : 172
     * toUserId : 173
     * money : 20
     * remark : 你好
     * messageId : 448684258988032000
     * status : 1
     * createTime : 2019-08-22 21:03:31
     * updateTime : 2019-08-22 21:03:31
     */

    public String id;
    public String userId;
    public String toUserId;
    public String money;
    public String remark;
    public String messageId;
    public String status;
    public String createTime;
    public String updateTime;

    //  是否已经发出去
    public boolean getPaidFor() {
        // Status 1 or 2 gives true, while null, 0 or any other value gives false; calling equals
        // on the literal means a null status needs no separate check.
        return "1".equals(status) || "2".equals(status);
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.toUserId);
        dest.writeString(this.money);
        dest.writeString(this.remark);
        dest.writeString(this.messageId);
        dest.writeString(this.status);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
    }

    /**
     * Refills an existing instance from a parcel in the same order as writeToParcel, mirroring the
     * protected constructor.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.userId = source.readString();
        this.toUserId = source.readString();
        this.money = source.readString();
        this.remark = source.readString();
        this.messageId = source.readString();
        this.status = source.readString();
        this.createTime = source.readString();
        this.updateTime = source.readString();
    }

    /**
     * A no-argument constructor for code that builds the bean field by field.
     */
    public TransferBean() {
    }

    protected TransferBean(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.toUserId = in.readString();
        this.money = in.readString();
        this.remark = in.readString();
        this.messageId = in.readString();
        this.status = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
    }

    /**
     * Android looks up the static CREATOR field to rebuild instances from a parcel; it delegates
     * to the protected constructor and allocates typed arrays.
     */
    public static final Parcelable.Creator<TransferBean> CREATOR = new Parcelable.Creator<TransferBean>() {
        @Override
        public TransferBean createFromParcel(Parcel source) {
            return new TransferBean(source);
        }

        @Override
        public TransferBean[] newArray(int size) {
            return new TransferBean[size];
        }
    };
}
