// Stand-in for the common library that can't be had: the base of a call that GoogleApiClient runs
// on its connected client, and the PendingResult that gives its result.
package com.google.android.gms.common.api;

import android.os.RemoteException;

public abstract class PendingCall<R extends Result> implements PendingResult<R> {
    /**
     * The status of a call that could not reach the service.
     */
    private static final int INTERNAL_ERROR = 8;
    private final GoogleApiClient client;
    private R result;

    protected PendingCall(final GoogleApiClient client) {
        this.client = client;
    }

    protected abstract void doExecute(Api.AnyClient anyClient) throws RemoteException;

    public abstract R createFailedResult(Status status);

    public final void setResult(final R result) {
        this.result = result;
    }

    final void run() {
        try {
            this.doExecute(this.client.connectedClient);
        } catch (RemoteException e) {
            this.setResult(this.createFailedResult(new Status(INTERNAL_ERROR)));
        }
    }

    /**
     * The service answers in-process before run returns, so the result is already set.
     */
    @Override
    public final R await() {
        // Gives null if doExecute never called setResult, whereas the library's await blocks until
        // a result arrives.
        return this.result;
    }
}
