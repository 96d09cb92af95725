/*
 * Field-less parcel object passed to checkLocationSettings: writing produces an empty object
 * header, and its creator jumps to the end that header gives.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Sent with checkLocationSettings. It carries no field, so it writes an empty object and its
 * creator skips whatever fields the object holds.
 */
public final class SettingsRequestCallback extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SettingsRequestCallback> CREATOR = new Parcelable.Creator<SettingsRequestCallback>() {
        @Override
        public SettingsRequestCallback createFromParcel(final Parcel parcel) {
            // validateObjectHeader checks the header and returns the end position; setting the
            // position there skips any fields the sender added.
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new SettingsRequestCallback();
        }

        @Override
        public SettingsRequestCallback[] newArray(final int n) {
            return new SettingsRequestCallback[n];
        }
    };

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // finishObjectHeader fills in the header's size once the body, empty here, has been
        // written.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
