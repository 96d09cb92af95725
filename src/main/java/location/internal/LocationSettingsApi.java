/*
 * Entry point for settings checks. It wraps the request in a SettingsRequestOperation and queues
 * it on the GoogleApiClient, which returns a PendingResult that delivers the SettingsResult.
 */
package location.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

import location.SettingsCheckApi;
import location.SettingsRequest;
import location.SettingsResult;

public final class LocationSettingsApi implements SettingsCheckApi {
    @Override
    public final PendingResult<SettingsResult> checkSettings(final GoogleApiClient googleApiClient, final SettingsRequest request) {
        return googleApiClient.enqueue(new SettingsRequestOperation(this, googleApiClient, request, null));
    }
}
