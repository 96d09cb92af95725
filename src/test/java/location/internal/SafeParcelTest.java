/*
 * Round-trips SafeParcel objects and checks the reading rules: equal values after a write and
 * read, defaults for missing fields, skipping of unknown ids, rejection of a field that overruns
 * its object, binders kept by identity, and statuses read through StatusResult. readBack writes a
 * value into a fresh parcel, rewinds it and reads it back with the given creator.
 */
package location.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

import location.OrientationListenerStub;
import location.OrientationRequest;
import location.SettingsResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {
    private static <T> T readBack(final Parcelable value, final Parcelable.Creator<T> creator) {
        final Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinding is needed because writing leaves the position at the end.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void orientationRequestReadsBackEqual() {
        final DeviceOrientationRequestInternal request = new DeviceOrientationRequestInternal(new OrientationRequest(),
                Arrays.asList(new ClientIdentity("com.example.maps"), new ClientIdentity("com.example.run")), "tag");

        // Equality also relies on OrientationRequest treating all requests as equal.
        assertEquals(request, readBack(request, DeviceOrientationRequestInternal.CREATOR));
    }

    @Test
    public void missingFieldsTakeDefaultsAndUnknownFieldsAreSkipped() {
        // Fields written as null read back as the default request and clients, while the null tag
        // stays null.
        final DeviceOrientationRequestInternal empty = readBack(new DeviceOrientationRequestInternal(null, null, null), DeviceOrientationRequestInternal.CREATOR);
        assertEquals(new DeviceOrientationRequestInternal(DeviceOrientationRequestInternal.DEFAULT_REQUEST, DeviceOrientationRequestInternal.DEFAULT_CLIENTS, null), empty);

        final Parcel parcel = Parcel.obtain();
        final int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The creator does not know field 9, so it must skip it.
        SafeParcelWriter.writeInt(parcel, 9, 42);
        // Field 3 carries the tag, the only field set.
        SafeParcelWriter.writeString(parcel, 3, "tag", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        assertEquals(new DeviceOrientationRequestInternal(DeviceOrientationRequestInternal.DEFAULT_REQUEST, DeviceOrientationRequestInternal.DEFAULT_CLIENTS, "tag"),
                DeviceOrientationRequestInternal.CREATOR.createFromParcel(parcel));
    }

    @Test
    public void fieldRunningPastTheObjectsEndThrows() {
        final Parcel parcel = Parcel.obtain();
        final int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Position of field 3's size int, which follows the field's four-byte header int.
        final int fieldSize = parcel.dataPosition() + 4;
        SafeParcelWriter.writeString(parcel, 3, "tag", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        final int end = parcel.dataPosition();
        // Extra bytes after the object, so a read past its end finds data and fails on the bound
        // check, not on an empty parcel.
        parcel.writeInt(0);
        parcel.setDataPosition(fieldSize);
        // Rewrites the size so that field 3 claims end minus fieldSize bytes after its size int,
        // which ends four bytes past the object's end.
        parcel.writeInt(end - fieldSize);
        parcel.setDataPosition(0);

        assertThrows(IllegalArgumentException.class, () -> DeviceOrientationRequestInternal.CREATOR.createFromParcel(parcel));
    }

    @Test
    public void updateDataReadsBackItsOperationAndBinders() {
        final OrientationListenerStub listener = new OrientationListenerStub() {
        };
        final FusedLocationCallbackStub callback = new FusedLocationCallbackStub() {
            @Override
            public void onResult(final StatusResult result) {
            }
        };
        final DeviceOrientationRequestUpdateData update = readBack(new DeviceOrientationRequestUpdateData(2,
                new DeviceOrientationRequestInternal(new OrientationRequest(), null, null), listener, callback), DeviceOrientationRequestUpdateData.CREATOR);
        // assertSame shows that the in-process binders read back as the same objects.
        assertSame(listener, update.getDeviceOrientationListenerBinder());
        assertSame(callback, update.getFusedLocationProviderCallbackBinder());
        // No getter gives the operation, so it is read from the update written once more.
        final Parcel parcel = Parcel.obtain();
        update.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SafeParcelReader.validateObjectHeader(parcel);
        final int header = SafeParcelReader.readHeader(parcel);
        assertEquals(1, SafeParcelReader.getFieldId(header));
        // Operation 2 is field 1, written as an int.
        assertEquals(2, SafeParcelReader.readInt(parcel, header));

        // Null binders stay null after the round trip.
        final DeviceOrientationRequestUpdateData noBinders = readBack(new DeviceOrientationRequestUpdateData(1, null, null, null), DeviceOrientationRequestUpdateData.CREATOR);
        assertNull(noBinders.getDeviceOrientationListenerBinder());
        assertNull(noBinders.getFusedLocationProviderCallbackBinder());
    }

    @Test
    public void resultsReadBackTheirStatus() {
        assertEquals(6, readBack(new StatusResult(new Status(6)), StatusResult.CREATOR).getStatus().getStatusCode());
        // SettingsResult goes through StatusResult's layout in both directions, so the 7 survives.
        assertEquals(7, readBack(new SettingsResult(new Status(7)), SettingsResult.CREATOR).getStatus().getStatusCode());
    }
}
