/*
 * Contract for checking location settings; the result arrives later through the returned
 * PendingResult.
 */
package location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

/**
 * Checks the device's location settings against a request.
 */
public interface SettingsCheckApi {
    PendingResult<SettingsResult> checkSettings(GoogleApiClient googleApiClient, SettingsRequest request);
}
