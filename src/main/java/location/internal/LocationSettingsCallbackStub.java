/*
 * Receiving side of LocationSettingsCallback. Transaction 1 is unpacked into a SettingsResult
 * using its CREATOR and handed to onResult.
 */
package location.internal;

import android.os.Parcel;

import location.SettingsResult;

public abstract class LocationSettingsCallbackStub extends ServiceStub implements LocationSettingsCallback {
    public LocationSettingsCallbackStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) {
        if (code == 1) {
            this.onResult(ParcelHelper.readParcelable(data, SettingsResult.CREATOR));
            return true;
        }
        // Codes other than 1 are reported as unhandled.
        return false;
    }
}
