/*
 * Reads a StatusResult from the SafeParcel layout: it walks the object's fields up to the end its
 * header gives, keeps field 1 as the Status and skips the rest.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusResultCreator implements Parcelable.Creator<StatusResult> {
    @Override
    public final StatusResult createFromParcel(final Parcel parcel) {
        // The object's end position, which bounds the field loop.
        final int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // The status stays null when field 1 is missing.
        Status status = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            final int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                // A repeated field 1 overwrites the earlier status.
                status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
            }
            else {
                // Unknown ids are skipped, so parcels carrying extra fields still load.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws when the position does not land exactly on the object's end, as happens when a
        // field's size runs past it.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new StatusResult(status);
    }

    @Override
    public final StatusResult[] newArray(final int n) {
        return new StatusResult[n];
    }
}
