/*
 * Receiving side of the orientation listener: it registers under DESCRIPTOR, and asInterface turns
 * a received binder into the listener, either local or proxied.
 */
package location;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import location.internal.ServiceProxy;
import location.internal.ServiceStub;

public abstract class OrientationListenerStub extends ServiceStub implements OrientationListener {
    /**
     * Must match the token the proxy writes, because ServiceStub.onTransact enforces it on every
     * call.
     */
    private static final String DESCRIPTOR = "location.IDeviceOrientationListener";

    public OrientationListenerStub() {
        super(DESCRIPTOR);
    }

    /**
     * The local listener when the binder is in-process, otherwise a proxy over the binder.
     */
    public static OrientationListener asInterface(final IBinder binder) {
        // Finds the object that ServiceStub's constructor attached, when the binder lives in this
        // process.
        final IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof OrientationListener ? (OrientationListener) local : new Proxy(binder);
    }

    /**
     * The listener has no calls, so every code is reported as unhandled.
     */
    @Override
    protected final boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) {
        // Returning false passes every call on to Binder.onTransact through ServiceStub.
        return false;
    }

    private static final class Proxy extends ServiceProxy implements OrientationListener {
        Proxy(final IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
