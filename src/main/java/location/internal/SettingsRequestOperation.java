/*
 * Queued API call that runs a settings check once the client is connected. If the call cannot run,
 * createFailedResult turns the failure status into a SettingsResult.
 */
package location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import location.LocationApi;
import location.SettingsRequest;
import location.SettingsResult;

final class SettingsRequestOperation extends LocationApi.ApiCall<SettingsResult>
{
    private final SettingsRequest request;
    private final String tag;

    SettingsRequestOperation(final LocationSettingsApi api, final GoogleApiClient googleApiClient, final SettingsRequest request, final String s) {
        super(googleApiClient);
        this.request = request;
        this.tag = null;
    }

    @Override
    public final SettingsResult createFailedResult(final Status status) {
        return new SettingsResult(status);
    }

    /**
     * Hands this operation to LocationClient as the result sink; this cast requires the connected
     * client to be a LocationClient.
     */
    @Override
    protected final void doExecute(final Api.AnyClient anyClient) throws RemoteException {
        ((LocationClient)anyClient).submitSettingsCheck(this.request, this, this.tag);
    }
}
