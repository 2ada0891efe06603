/* Stand-in for the io.rong.message library (IM client), written for this project. A voice message: the recording's uri and length in seconds. */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:VcMsg", flag = MessageTag.ISCOUNTED)
public class VoiceMessage extends MessageContent {
    private Uri uri;
    private int duration;

    public static VoiceMessage obtain(Uri uri, int duration) {
        VoiceMessage m = new VoiceMessage();
        m.uri = uri;
        m.duration = duration;
        return m;
    }

    public Uri getUri() {
        return uri;
    }

    public int getDuration() {
        return duration;
    }

    protected VoiceMessage() {
    }

    public VoiceMessage(byte[] data) {
        super(data);
        try {
            JSONObject o = new JSONObject(new String(data, StandardCharsets.UTF_8));
            uri = uri(o.optString("uri"));
            duration = o.optInt("duration");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public byte[] encode() {
        // This stub's JSON holds only the uri string and the duration, with no sender info. The
        // library's VoiceMessage puts the recorded audio itself into the encoded content, along
        // with "user" when it is set.
        JSONObject o = new JSONObject();
        try {
            o.put("uri", str(uri));
            o.put("duration", duration);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static Uri uri(String s) {
        return s == null || s.isEmpty() ? null : Uri.parse(s);
    }

    private static String str(Uri u) {
        return u == null ? "" : u.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, new String(encode(), StandardCharsets.UTF_8));
    }

    public static final Creator<VoiceMessage> CREATOR = new Creator<VoiceMessage>() {
        @Override
        public VoiceMessage createFromParcel(Parcel in) {
            return new VoiceMessage(ParcelUtils.readFromParcel(in).getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public VoiceMessage[] newArray(int size) {
            return new VoiceMessage[size];
        }
    };
}
