/*
 * Carries one group-event tip as two strings, content and extra, and moves them between processes
 * in two ways. encode and the byte-array constructor round-trip them through a UTF-8 JSON object
 * with the keys "extra" and "content". writeToParcel and the Parcel constructor, which CREATOR
 * reaches, pass them through an Android Parcel. GroupTipsProvider parses extra to build the
 * displayed text and uses content as the list summary.
 */
package com.quadalin.catchdoll.ui.message.provider;

import android.os.Parcel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

//自定义消息别名类
@MessageTag(value = "RCD:GroupTipsMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class GroupTipsMessage extends MessageContent {

    private String content;
    /**
     * JSON text whose "type" key GroupTipsProvider.bindView compares against literals, so an extra
     * without that key throws there instead of rendering.
     */
    private String extra;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public GroupTipsMessage() {
    }

    @Override
    public byte[] encode() {
        // Both fields go into one JSON object, so the byte constructor below must read them back
        // under the same two key names.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("extra", extra);
        jsonObject.put("content", content);
        String jsonStr = jsonObject.toString();
        try {
            // If UTF-8 were unsupported, the exception would be printed and the method would fall
            // through to return null.
            return jsonStr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public GroupTipsMessage(byte[] data) {
        super(data);

        try {
            // Any decoding or parse failure is caught below and only printed, which leaves both
            // fields null instead of failing construction.
            String jsonStr = new String(data, "UTF-8");
            new org.json.JSONObject(jsonStr);
            com.alibaba.fastjson.JSONObject jsonStr2 = JSON.parseObject(jsonStr);
            setExtra(jsonStr2.getString("extra"));
            setContent(jsonStr2.getString("content"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
     *
     * @param in 实现了Parcelable 接口的对象
     */
    public GroupTipsMessage(Parcel in) {
        // Read order must match writeToParcel (extra first, then content); swapping either side
        // silently exchanges the two values.
        setExtra(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
    }

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     *
     * @return 一个标志位，表明Parcelable对象特殊对象类型集合的排列。
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 将类的数据写入外部提供的Parcel中。
     *
     * @param dest  对象被写入的Parcel。
     * @param flags 对象如何被写入的附加标志。
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, content);
    }

    /**
     * Lets the platform rebuild instances from a parcel by delegating to the Parcel constructor;
     * newArray only allocates an empty typed array.
     */
    public static final Creator<GroupTipsMessage> CREATOR = new Creator<GroupTipsMessage>() {

        @Override
        public GroupTipsMessage createFromParcel(Parcel source) {
            return new GroupTipsMessage(source);
        }

        @Override
        public GroupTipsMessage[] newArray(int size) {
            return new GroupTipsMessage[size];
        }
    };

}
