/*
 * Base class for binder proxies. It keeps the remote IBinder and the interface descriptor. Each
 * request parcel starts with that descriptor as its token, and the receiving side checks the token
 * before reading. transact is for calls whose reply is only checked for an exception.
 * transactForResult hands the reply parcel to the caller.
 */
package location.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxy implements IInterface {
    private final String descriptor;
    private final IBinder binder;

    protected ServiceProxy(final IBinder binder, final String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    /**
     * The caller owns the returned parcel until it is passed to transact or transactForResult, and
     * both of those always recycle it.
     */
    protected final Parcel createRequestParcel() {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * Returns the reply parcel, which the caller must recycle. On a RemoteException or
     * RuntimeException the reply is recycled before rethrowing. A RemoteException is rethrown unchecked.
     */
    protected final Parcel transactForResult(final int code, final Parcel data) {
        try {
            final Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(code, data, reply, 0);
                reply.readException();
            } catch (RemoteException | RuntimeException ex) {
                reply.recycle();
                throw ex;
            } finally {
                data.recycle();
            }
            return reply;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Flag 0 makes a two-way call that blocks until the reply comes back. readException rethrows
     * an exception written by the remote side, and the finally block still recycles both parcels.
     */
    protected final void transact(final int code, final Parcel data) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    // Rethrows any throwable, including the checked RemoteException, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
