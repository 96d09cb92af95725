package location.internal;

import android.os.Parcel;

import location.SettingsResult;

public abstract class LocationSettingsCallbackStub extends ServiceStub implements LocationSettingsCallback {
    public LocationSettingsCallbackStub() {
        // This descriptor must match the ISettingsCallbacks token written by the calling side.
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
        // Only code 1 is handled. Other codes return false and are reported as unhandled.
        if (n == 1) {
            this.onResult(ParcelHelper.readParcelable(parcel, SettingsResult.CREATOR));
            return true;
        }
        return false;
    }
}
