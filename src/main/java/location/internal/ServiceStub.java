/*
 * Base of every receiving stub. The constructor attaches the stub under its descriptor, and
 * onTransact checks the token before it hands the call to dispatchTransaction.
 */
package location.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for binder stubs: the receiving side of a ServiceProxy with the same descriptor.
 */
public abstract class ServiceStub extends Binder implements IInterface {
    protected ServiceStub(final String descriptor) {
        // Lets queryLocalInterface return this object to callers in the same process.
        this.attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Reads the call's arguments and writes its answer; returns false for a code it does not handle.
     */
    protected abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;

    @Override
    protected boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        data.enforceInterface(this.getInterfaceDescriptor());
        // Written before dispatch, so a subclass only needs to append its answer.
        reply.writeNoException();
        // A code that dispatchTransaction does not handle falls back to Binder's own handling.
        return this.dispatchTransaction(code, data, reply, flags) || super.onTransact(code, data, reply, flags);
    }
}
