/*
 * Receiving side of FusedLocationCallback. It unpacks transaction 1 into a StatusResult and passes
 * it to the subclass's onResult.
 */
package location.internal;

import android.os.Parcel;

public abstract class FusedLocationCallbackStub extends ServiceStub implements FusedLocationCallback {
    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    protected final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) {
        if (code == 1) {
            this.onResult(ParcelHelper.readParcelable(data, StatusResult.CREATOR));
            return true;
        }
        // Any code other than 1 is left unhandled by returning false.
        return false;
    }
}
