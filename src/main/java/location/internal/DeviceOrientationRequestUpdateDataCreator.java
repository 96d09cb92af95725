/*
 * Reads a DeviceOrientationRequestUpdateData from a SafeParcel stream, field by field up to the
 * end offset in the object header. The four fields are matched by id 1 to 4, and any other id is
 * skipped. For example, a parcel with only field 2 gives operation 1, the parsed request and two
 * null binders.
 */
package location.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DeviceOrientationRequestUpdateDataCreator implements Parcelable.Creator<DeviceOrientationRequestUpdateData> {
    @Override
    public final DeviceOrientationRequestUpdateData createFromParcel(final Parcel parcel) {
        final int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        DeviceOrientationRequestInternal request = null;
        // Operation used when field 1 is absent.
        int operation = 1;
        IBinder listenerBinder = null;
        IBinder callbackBinder = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            final int header = SafeParcelReader.readHeader(parcel);
            final int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                operation = SafeParcelReader.readInt(parcel, header);
            }
            else if (fieldId == 2) {
                request = SafeParcelReader.createParcelable(parcel, header, DeviceOrientationRequestInternal.CREATOR);
            }
            else if (fieldId == 3) {
                listenerBinder = SafeParcelReader.readIBinder(parcel, header);
            }
            else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
            else {
                callbackBinder = SafeParcelReader.readIBinder(parcel, header);
            }
        }
        // Rejects a parcel whose fields do not end exactly at the recorded end offset.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new DeviceOrientationRequestUpdateData(operation, request, listenerBinder, callbackBinder);
    }

    @Override
    public final DeviceOrientationRequestUpdateData[] newArray(final int n) {
        return new DeviceOrientationRequestUpdateData[n];
    }
}
