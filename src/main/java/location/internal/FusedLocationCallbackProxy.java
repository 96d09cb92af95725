/*
 * Sends a FusedLocationCallback call across a binder. The result is written into a request parcel,
 * and the call goes out as transaction 1 using the callback descriptor.
 */
package location.internal;

import android.os.IBinder;
import android.os.Parcel;

public final class FusedLocationCallbackProxy extends ServiceProxy implements FusedLocationCallback {
    FusedLocationCallbackProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    /**
     * Sent as transaction 1, which FusedLocationCallbackStub reads.
     */
    @Override
    public final void onResult(final StatusResult result) {
        final Parcel requestParcel = this.createRequestParcel();
        ParcelHelper.writeParcelable(requestParcel, result);
        // The reply holds nothing to read, so it is recycled at once. transactForResult still
        // rethrows any exception the remote side reported.
        this.transactForResult(1, requestParcel).recycle();
    }
}
