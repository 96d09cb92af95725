/*
 * Drives LocationManagerServiceProxy calls against a LocationServiceStandIn binder and checks what
 * arrives: flags, package names, parcel arguments and callback binders. It also covers the failure
 * paths for a refusing binder, for unhandled codes and for a missing binder. ReceivedStatus and
 * ReceivedSettings are callback stubs that keep the last result for the asserts.
 */
package location.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.os.Binder;
import android.os.Parcel;

import location.OrientationListenerStub;
import location.SettingsRequest;
import location.SettingsResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {
    private static final class ReceivedStatus extends FusedLocationCallbackStub {
        /**
         * Stays null until the service calls back.
         */
        StatusResult result;

        @Override
        public void onResult(final StatusResult result) {
            this.result = result;
        }
    }

    private static final class ReceivedSettings extends LocationSettingsCallbackStub {
        SettingsResult result;

        @Override
        public void onResult(final SettingsResult result) {
            this.result = result;
        }
    }

    @Test
    public void setMockModeReachesTheService() throws Exception {
        // No last fix, and true makes settings checks succeed.
        final LocationServiceStandIn service = new LocationServiceStandIn(null, true);
        final LocationManagerService proxy = new LocationClient(service).getService();

        // Setting true and then false shows the flag is carried each way, not fixed at one value.
        proxy.setMockMode(true);
        assertTrue(service.mockMode);
        proxy.setMockMode(false);
        assertFalse(service.mockMode);
    }

    @Test
    public void getLastLocationReturnsTheServicesFixOrThrowsWhatItWrote() {
        final Location fix = new Location("gps");
        fix.setLatitude(52.52);
        fix.setLongitude(13.405);
        final LocationServiceStandIn service = new LocationServiceStandIn(fix, true);

        final Location location = new LocationClient(service).getService().getLastLocation("com.example.maps");
        // The host records the package it was asked about.
        assertEquals("com.example.maps", service.lastLocationPackage);
        assertEquals(52.52, location.getLatitude(), 0);
        assertEquals(13.405, location.getLongitude(), 0);
        // A host with no fix makes the call return null.
        assertNull(new LocationClient(new LocationServiceStandIn(null, true)).getService().getLastLocation("com.example.maps"));

        // Answers every call with a written SecurityException instead of a result.
        final Binder refusing = new Binder() {
            @Override
            protected boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) {
                reply.writeException(new SecurityException("no location permission"));
                return true;
            }
        };
        // The proxy is expected to rethrow the exception it reads from the reply.
        assertThrows(SecurityException.class, () -> new LocationClient(refusing).getService().getLastLocation("com.example.maps"));
    }

    @Test
    public void orientationUpdatesReachTheServiceAndItsAnswerComesBack() throws Exception {
        final LocationServiceStandIn service = new LocationServiceStandIn(null, true);
        // OrientationListenerStub is abstract but has nothing left to implement, hence the empty
        // body.
        final OrientationListenerStub listener = new OrientationListenerStub() {
        };
        final ReceivedStatus callback = new ReceivedStatus();

        // Operation 1 with no request; only the two binders matter here.
        new LocationClient(service).getService().requestDeviceOrientationUpdates(new DeviceOrientationRequestUpdateData(1, null, listener, callback));
        // In one process the binder reads back as the same object, so identity shows it crossed
        // intact.
        assertSame(listener, service.orientationUpdate.getDeviceOrientationListenerBinder());
        assertSame(callback, service.orientationUpdate.getFusedLocationProviderCallbackBinder());
        // Code 0 shows the service answered through the callback before the call returned.
        assertEquals(0, callback.result.getStatus().getStatusCode());
    }

    @Test
    public void settingsCallsReachTheServiceWithTheirArguments() throws Exception {
        final LocationServiceStandIn service = new LocationServiceStandIn(null, true);
        final LocationManagerService proxy = new LocationClient(service).getService();
        final ReceivedSettings callback = new ReceivedSettings();

        proxy.checkLocationSettings(new SettingsRequestCallback());
        // Shows that the callback parcel reached the host, not what it contains.
        assertNotNull(service.settingsRequestCallback);
        proxy.requestLocationUpdates(new SettingsRequest(), callback, "tag");
        assertNotNull(service.settingsRequest);
        // The same callback object arrives, together with the tag string.
        assertSame(callback, service.settingsCallback);
        assertEquals("tag", service.settingsTag);
    }

    @Test
    public void callbackStubsReportOtherCodesUnhandled() throws Exception {
        for (final ServiceStub stub : new ServiceStub[] {new ReceivedStatus(), new ReceivedSettings()}) {
            final Parcel data = Parcel.obtain();
            // The token lets enforceInterface pass, so the false comes from dispatch, not from a
            // rejected call.
            data.writeInterfaceToken(stub.getInterfaceDescriptor());
            // Neither stub handles code 2, and Binder's fallback also declines it.
            assertFalse(stub.transact(2, data, Parcel.obtain(), 0));
        }
    }

    @Test
    public void checkConnectedThrowsWithoutAServiceBinder() {
        // A null binder counts as no connection.
        assertThrows(IllegalStateException.class, () -> new LocationClient(null).checkConnected());
    }
}
