/*
 * Checks that checkSettings hands back the service's status: success or LOCATION_OFF from
 * LocationServiceStandIn, and a non-success status when the binder call itself fails.
 */
package location.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import location.SettingsRequest;
import location.SettingsResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationSettingsApiTest {
    private static SettingsResult checkSettings(final IBinder service) {
        // await blocks, so each check returns its final result.
        return new LocationSettingsApi().checkSettings(new GoogleApiClient(new LocationClient(service)), new SettingsRequest()).await();
    }

    @Test
    public void givesTheServicesAnswer() {
        // A host with settings on gives the success code.
        assertEquals(Status.RESULT_SUCCESS.getStatusCode(), checkSettings(new LocationServiceStandIn(null, true)).getStatus().getStatusCode());
        // false makes the host answer LOCATION_OFF.
        assertEquals(LocationServiceStandIn.LOCATION_OFF, checkSettings(new LocationServiceStandIn(null, false)).getStatus().getStatusCode());
    }

    @Test
    public void failedCallGivesTheFailedResult() {
        final SettingsResult result = checkSettings(new Binder() {
            @Override
            protected boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
                // Every transaction fails with a RemoteException, as when the service process
                // dies.
                throw new RemoteException("service died");
            }
        });

        // Only non-success is checked; the exact failure code is left open.
        assertNotEquals(Status.RESULT_SUCCESS.getStatusCode(), result.getStatus().getStatusCode());
    }
}
