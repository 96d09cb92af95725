/*
 * Field-less parcel form of the settings request, which LocationClient.submitSettingsCheck passes
 * to the service; it writes an empty object header and reads past one.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The request whose location settings are checked. It carries no field, so it writes an empty
 * object and its creator skips whatever fields the object holds.
 */
public final class SettingsRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SettingsRequest> CREATOR = new Parcelable.Creator<SettingsRequest>() {
        @Override
        public SettingsRequest createFromParcel(final Parcel parcel) {
            // Jumps to the end position the header reports, so any fields inside are skipped and
            // the next value lines up.
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new SettingsRequest();
        }

        @Override
        public SettingsRequest[] newArray(final int n) {
            return new SettingsRequest[n];
        }
    };

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // beginObjectHeader reserves the header and returns its start; finishObjectHeader then
        // fills in the size, here for zero fields.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
