/*
 * Callback that receives a StatusResult; FusedLocationCallbackStub and FusedLocationCallbackProxy
 * implement it.
 */
package location.internal;

import android.os.IInterface;

public interface FusedLocationCallback extends IInterface {
    void onResult(final StatusResult result);
}
