/*
 * Holds ApiCall, the PendingCall subclass whose setResult LocationClient calls when the service
 * answers; the holder itself has only a private constructor.
 */
package location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingCall;
import com.google.android.gms.common.api.Result;

public final class LocationApi {
    private LocationApi() {
    }

    /**
     * A call to the location service that runs on the client's connection.
     */
    public abstract static class ApiCall<R extends Result> extends PendingCall<R> {
        public ApiCall(final GoogleApiClient googleApiClient) {
            super(googleApiClient);
        }
    }
}
