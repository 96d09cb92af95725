// Stand-in for the common library that can't be had. It reads the format that SafeParcelWriter
// writes: a field's header is its id, followed by the size of its payload; size 0 is a null value.
package com.google.android.gms.common.internal.safeparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

public final class SafeParcelReader {
    private SafeParcelReader() {
    }

    /**
     * Reads an object's header and returns the position where the object ends.
     */
    public static int validateObjectHeader(final Parcel parcel) {
        final int header = readHeader(parcel);
        final int end = parcel.readInt() + parcel.dataPosition();
        if (getFieldId(header) != SafeParcelWriter.OBJECT_HEADER || end > parcel.dataSize()) {
            // Throws IllegalArgumentException where the library throws its own
            // SafeParcelReader.ParseException.
            throw new IllegalArgumentException("Bad object header " + header + " ending at " + end);
        }
        return end;
    }

    public static int readHeader(final Parcel parcel) {
        return parcel.readInt();
    }

    public static int getFieldId(final int header) {
        // Returns the whole header, because this format gives the id its own int; the library
        // keeps the id in the low 16 bits and the size in the high bits.
        return header;
    }

    public static void skipUnknownField(final Parcel parcel, final int header) {
        parcel.setDataPosition(parcel.readInt() + parcel.dataPosition());
    }

    public static int readInt(final Parcel parcel, final int header) {
        return read(parcel, Parcel::readInt);
    }

    public static String createString(final Parcel parcel, final int header) {
        return read(parcel, Parcel::readString);
    }

    public static <T extends Parcelable> T createParcelable(final Parcel parcel, final int header, final Parcelable.Creator<T> creator) {
        return read(parcel, creator::createFromParcel);
    }

    public static <T> ArrayList<T> createTypedList(final Parcel parcel, final int header, final Parcelable.Creator<T> creator) {
        return read(parcel, p -> p.createTypedArrayList(creator));
    }

    public static IBinder readIBinder(final Parcel parcel, final int header) {
        return read(parcel, Parcel::readStrongBinder);
    }

    /**
     * Throws when reading did not stop at the object's end.
     */
    public static void ensureAtEnd(final Parcel parcel, final int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Read up to " + parcel.dataPosition() + ", past the object's end at " + end);
        }
    }

    // Reads the payload's size, then the payload, and leaves the parcel at the payload's end.
    private static <T> T read(final Parcel parcel, final Function<Parcel, T> payload) {
        final int size = parcel.readInt();
        if (size == 0) {
            return null;
        }
        final int end = parcel.dataPosition() + size;
        final T value = payload.apply(parcel);
        parcel.setDataPosition(end);
        return value;
    }
}
