/*
 * Binder interface to the location manager service, covering mock mode, orientation updates,
 * settings checks, last location and location updates. Unlike the other methods, getLastLocation
 * does not declare RemoteException.
 */
package location.internal;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import location.SettingsRequest;

public interface LocationManagerService extends IInterface {
    void setMockMode(final boolean mockMode) throws RemoteException;

    void requestDeviceOrientationUpdates(final DeviceOrientationRequestUpdateData updateData) throws RemoteException;

    void checkLocationSettings(final SettingsRequestCallback settingsRequestCallback) throws RemoteException;

    Location getLastLocation(final String p0);

    void requestLocationUpdates(final SettingsRequest request, final LocationSettingsCallback callback, final String tag) throws RemoteException;
}
