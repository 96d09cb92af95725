// Stand-in for the host's connection to its services: built with the client that is already
// connected; enqueue runs each call on it at once.
package com.google.android.gms.common.api;

public final class GoogleApiClient {
    final Api.AnyClient connectedClient;

    public GoogleApiClient(final Api.AnyClient connectedClient) {
        this.connectedClient = connectedClient;
    }

    /**
     * Runs the call at once on the caller's thread, while the library's client hands it to its
     * connection to run later.
     */
    public <A extends PendingCall<?>> A enqueue(final A call) {
        call.run();
        return call;
    }
}
