/*
 * Callback that receives a SettingsResult through onResult.
 */
package location.internal;

import android.os.IInterface;

import location.SettingsResult;

public interface LocationSettingsCallback extends IInterface {
    void onResult(final SettingsResult result);
}
