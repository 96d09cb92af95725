/*
 * Shared rules for writing and reading binder call arguments; every read must mirror its matching
 * write in order.
 */
package location.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads the arguments of binder calls. A Parcelable is written after a presence flag.
 */
final class ParcelHelper {
    private ParcelHelper() {
    }

    static void writeBoolean(final Parcel parcel, final boolean value) {
        // A boolean travels as an int, 1 or 0.
        parcel.writeInt(value ? 1 : 0);
    }

    static void writeParcelable(final Parcel parcel, final Parcelable value) {
        if (value == null) {
            // A 0 flag alone stands for null; readParcelable returns null on it without calling
            // the creator.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    static <T> T readParcelable(final Parcel parcel, final Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    static void writeStrongInterface(final Parcel parcel, final IInterface value) {
        // Sends the interface's binder, or a null binder for a null interface.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
