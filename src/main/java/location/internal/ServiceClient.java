/*
 * Holds the service binder; checkConnected guards against a null one, and getService wraps it in a
 * proxy.
 */
package location.internal;

import android.os.IBinder;

/**
 * The connection to the location service, held as the service's binder.
 */
public class ServiceClient {
    private final IBinder binder;

    public ServiceClient(final IBinder binder) {
        this.binder = binder;
    }

    public void checkConnected() {
        if (this.binder == null) {
            throw new IllegalStateException("Not connected to the location service");
        }
    }

    public LocationManagerService getService() {
        // Makes a fresh proxy on each call; all of them share the same binder.
        return new LocationManagerServiceProxy(this.binder);
    }
}
