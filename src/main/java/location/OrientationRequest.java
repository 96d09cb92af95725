/*
 * Parcel form of an orientation request with no fields: writing opens and closes an empty object
 * header, and reading jumps to the end that the header gives.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A request for device orientation updates. It carries no field, so it writes an empty object,
 * its creator skips whatever fields the object holds, and all requests are equal.
 */
public final class OrientationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<OrientationRequest> CREATOR = new Parcelable.Creator<OrientationRequest>() {
        @Override
        public OrientationRequest createFromParcel(final Parcel parcel) {
            // validateObjectHeader returns the object's end position; moving there leaves the
            // parcel ready for whatever follows, even when the sender wrote fields.
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new OrientationRequest();
        }

        @Override
        public OrientationRequest[] newArray(final int n) {
            return new OrientationRequest[n];
        }
    };

    @Override
    public boolean equals(final Object o) {
        // With no state, any two requests compare equal.
        return o instanceof OrientationRequest;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps the hashes of equal requests equal, as equals requires.
        return OrientationRequest.class.getName().hashCode();
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
