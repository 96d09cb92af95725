/*
 * Rebuilds a DeviceOrientationRequestInternal from a SafeParcel stream. Fields are read by id in
 * whatever order they appear, and any id it does not know is skipped. For example, a parcel
 * holding only field 3 produces the default request, an empty client list and the tag that was
 * read.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

import location.OrientationRequest;

public final class DeviceOrientationRequestInternalCreator implements Parcelable.Creator<DeviceOrientationRequestInternal> {
    @Override
    public final DeviceOrientationRequestInternal createFromParcel(final Parcel parcel) {
        final int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String string = null;
        // Preset to the defaults, so any field the writer left out keeps its default value.
        OrientationRequest request = DeviceOrientationRequestInternal.DEFAULT_REQUEST;
        List<ClientIdentity> list = DeviceOrientationRequestInternal.DEFAULT_CLIENTS;
        // validateObjectHeader returns the offset where this object ends, so the loop reads
        // headers until the position reaches that offset.
        while (parcel.dataPosition() < validateObjectHeader) {
            final int header = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    else {
                        string = SafeParcelReader.createString(parcel, header);
                    }
                }
                else {
                    list = SafeParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
                }
            }
            else {
                request = SafeParcelReader.createParcelable(parcel, header, OrientationRequest.CREATOR);
            }
        }
        // Fails if the last field ran past the end recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new DeviceOrientationRequestInternal(request, list, string);
    }

    @Override
    public final DeviceOrientationRequestInternal[] newArray(final int n) {
        return new DeviceOrientationRequestInternal[n];
    }
}
