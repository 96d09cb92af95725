// Stand-in for the common library that can't be had. It writes a format of its own, which
// SafeParcelReader reads: each field is its id, the size of its payload in bytes, then the
// payload; an object is the same with the id OBJECT_HEADER and its fields as the payload. A null
// value is left out, or written with size 0 when writeNull is true.
package com.google.android.gms.common.internal.safeparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.function.BiConsumer;

public final class SafeParcelWriter {
    static final int OBJECT_HEADER = 0x4F45;

    private SafeParcelWriter() {
    }

    /**
     * Returns the position of the payload, which finishObjectHeader takes.
     */
    public static int beginObjectHeader(final Parcel parcel) {
        return begin(parcel, OBJECT_HEADER);
    }

    public static void finishObjectHeader(final Parcel parcel, final int start) {
        finish(parcel, start);
    }

    public static void writeInt(final Parcel parcel, final int id, final int value) {
        write(parcel, id, value, false, Parcel::writeInt);
    }

    public static void writeString(final Parcel parcel, final int id, final String value, final boolean writeNull) {
        write(parcel, id, value, writeNull, Parcel::writeString);
    }

    public static void writeParcelable(final Parcel parcel, final int id, final Parcelable value, final int flags, final boolean writeNull) {
        write(parcel, id, value, writeNull, (p, v) -> v.writeToParcel(p, flags));
    }

    public static <T extends Parcelable> void writeTypedList(final Parcel parcel, final int id, final List<T> value, final boolean writeNull) {
        write(parcel, id, value, writeNull, Parcel::writeTypedList);
    }

    public static void writeIBinder(final Parcel parcel, final int id, final IBinder value, final boolean writeNull) {
        write(parcel, id, value, writeNull, Parcel::writeStrongBinder);
    }

    private static <T> void write(final Parcel parcel, final int id, final T value, final boolean writeNull, final BiConsumer<Parcel, T> payload) {
        if (value == null && !writeNull) {
            return;
        }
        final int start = begin(parcel, id);
        if (value != null) {
            payload.accept(parcel, value);
        }
        finish(parcel, start);
    }

    /**
     * Writes the id and the size as two ints; the library packs a size below 0xFFFF into the
     * header's high 16 bits and writes a separate size int only for larger payloads.
     */
    private static int begin(final Parcel parcel, final int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Goes back to the size written by begin and puts the payload's size there.
    private static void finish(final Parcel parcel, final int start) {
        final int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
