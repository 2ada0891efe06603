/* Stand-in for the io.rong.common library (IM client), written for this project. Parcel helpers with a null marker. */
package io.rong.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Strings and Parcelables are written as a 1/0 presence int before the value, so reads must mirror
 * the write order.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static void writeToParcel(Parcel out, String value) {
        out.writeInt(value == null ? 0 : 1);
        if (value != null) out.writeString(value);
    }

    public static void writeToParcel(Parcel out, int value) {
        out.writeInt(value);
    }

    public static void writeToParcel(Parcel out, long value) {
        out.writeLong(value);
    }

    public static void writeToParcel(Parcel out, Parcelable value) {
        out.writeInt(value == null ? 0 : 1);
        if (value != null) out.writeParcelable(value, 0);
    }

    public static String readFromParcel(Parcel in) {
        return in.readInt() == 1 ? in.readString() : null;
    }

    public static <T extends Parcelable> T readFromParcel(Parcel in, Class<T> cls) {
        return in.readInt() == 1 ? in.readParcelable(cls.getClassLoader()) : null;
    }

    public static int readIntFromParcel(Parcel in) {
        return in.readInt();
    }

    public static long readLongFromParcel(Parcel in) {
        return in.readLong();
    }
}
