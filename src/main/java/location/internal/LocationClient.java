/*
 * Client side of the location service. submitSettingsCheck checks the connection, sends the
 * request through the service proxy and ties the service's callback to an ApiCall.
 */
package location.internal;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;

import location.LocationApi;
import location.SettingsRequest;
import location.SettingsResult;

/**
 * The client connected to the location service, on which the location calls run.
 */
public class LocationClient extends ServiceClient implements Api.AnyClient {
    public LocationClient(final IBinder binder) {
        super(binder);
    }

    /**
     * Sends the request to the service; its answer becomes the call's result.
     */
    public final void submitSettingsCheck(final SettingsRequest request, final LocationApi.ApiCall<SettingsResult> call, final String tag) throws RemoteException {
        final ServiceHandle handle = new ClientConnectionAdapter(this);
        // Fails with IllegalStateException, before anything is sent, when there is no connection.
        handle.checkConnected();
        ((LocationManagerService) handle.getService()).requestLocationUpdates(request, new LocationSettingsCallbackStub() {
            @Override
            public void onResult(final SettingsResult result) {
                // Runs when the service calls back, possibly after this method has returned, and
                // completes the call.
                call.setResult(result);
            }
        }, tag);
    }
}
