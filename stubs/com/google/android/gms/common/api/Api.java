// Stand-in for the common library that can't be had: AnyClient marks a client connected to a
// service, on which calls run.
package com.google.android.gms.common.api;

public final class Api {
    /**
     * This Api cannot be built, unlike the library's, which is constructed with a name, a client
     * builder and a client key.
     */
    private Api() {
    }

    public interface AnyClient {
    }
}
