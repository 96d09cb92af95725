/*
 * Client-side proxy for LocationManagerService. Each method writes its arguments after the
 * interface token, then calls one fixed transaction code, which must match the code the service
 * side dispatches on. Calls with no result use transact, which recycles both parcels.
 * getLastLocation uses transactForResult so that it can read the returned Location before
 * recycling the reply.
 */
package location.internal;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import location.SettingsRequest;

public final class LocationManagerServiceProxy extends ServiceProxy implements LocationManagerService {
    LocationManagerServiceProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final void setMockMode(final boolean mockMode) throws RemoteException {
        final Parcel requestParcel = this.createRequestParcel();
        ParcelHelper.writeBoolean(requestParcel, mockMode);
        // Throws RemoteException if the binder call fails or the service writes an exception into
        // the reply.
        this.transact(12, requestParcel);
    }

    @Override
    public final void requestDeviceOrientationUpdates(final DeviceOrientationRequestUpdateData deviceOrientationRequestUpdateData) throws RemoteException {
        final Parcel requestParcel = this.createRequestParcel();
        ParcelHelper.writeParcelable(requestParcel, deviceOrientationRequestUpdateData);
        this.transact(75, requestParcel);
    }

    @Override
    public final void checkLocationSettings(final SettingsRequestCallback settingsRequestCallback) throws RemoteException {
        final Parcel requestParcel = this.createRequestParcel();
        ParcelHelper.writeParcelable(requestParcel, settingsRequestCallback);
        this.transact(59, requestParcel);
    }

    @Override
    public final Location getLastLocation(final String s) {
        final Parcel requestParcel = this.createRequestParcel();
        requestParcel.writeString(s);
        final Parcel reply = this.transactForResult(21, requestParcel);
        // Reads the reply through ParcelHelper.readParcelable, with Location.CREATOR building the
        // object.
        final Location location = ParcelHelper.readParcelable(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    @Override
    public final void requestLocationUpdates(final SettingsRequest request, final LocationSettingsCallback locationSettingsCallback, final String tag) throws RemoteException {
        final Parcel requestParcel = this.createRequestParcel();
        ParcelHelper.writeParcelable(requestParcel, request);
        // The callback goes out as a strong binder, so the service can call back into this process
        // later.
        ParcelHelper.writeStrongInterface(requestParcel, locationSettingsCallback);
        // The tag follows the parcelable and the callback, and the service must read the fields in
        // this same order.
        requestParcel.writeString(tag);
        this.transact(63, requestParcel);
    }
}
