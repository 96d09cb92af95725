/*
 * What LocationClient needs from a connection: a connection check, then the service interface.
 */
package location.internal;

import android.os.IInterface;

/**
 * A connection to the location service.
 */
interface ServiceHandle {
    /**
     * Throws IllegalStateException when there is no connection.
     */
    void checkConnected();

    IInterface getService();
}
