package location.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for binder proxies. Every request parcel starts with the interface descriptor token.
 */
public class ServiceProxy implements IInterface {
    private final String descriptor;
    private final IBinder binder;

    protected ServiceProxy(final IBinder b, final String d) {
        this.binder = b;
        this.descriptor = d;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    /**
     * The caller must pass the returned parcel to transact or transactForResult, which recycle it.
     */
    protected final Parcel createRequestParcel() {
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Returns the reply parcel, which the caller must recycle. On a RemoteException or
     * RuntimeException the reply is recycled before rethrowing. A RemoteException is rethrown unchecked.
     */
    protected final Parcel transactForResult(final int n, final Parcel parcel) {
        try {
            final Parcel obtain = Parcel.obtain();
            try {
                this.binder.transact(n, parcel, obtain, 0);
                // Rethrows any exception the remote side wrote into the reply.
                obtain.readException();
            } catch (RemoteException | RuntimeException ex) {
                obtain.recycle();
                throw ex;
            } finally {
                parcel.recycle();
            }
            return obtain;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both parcels are recycled even when the call or readException throws.
     */
    protected final void transact(final int n, final Parcel parcel) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(n, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    // Rethrows any throwable, including the checked RemoteException, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
