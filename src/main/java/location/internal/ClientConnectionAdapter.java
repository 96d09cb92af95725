/*
 * Adapts a ServiceClient to the ServiceHandle interface. Both checkConnected and getService pass
 * straight through to the client given at construction.
 */
package location.internal;

import android.os.IInterface;

final class ClientConnectionAdapter implements ServiceHandle {
    private final ServiceClient service;

    ClientConnectionAdapter(final ServiceClient s) {
        this.service = s;
    }

    @Override
    public final void checkConnected() {
        this.service.checkConnected();
    }

    @Override
    public final IInterface getService() {
        return this.service.getService();
    }
}
