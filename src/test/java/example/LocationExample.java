/*
 * Runs the library end to end against a LocationServiceStandIn binder: a settings check, a
 * mock-mode switch and a last-location read through the service proxy. It then prints the protobuf
 * bytes of a telemetry event. Every call crosses the binder, so what prints is what the host
 * received or answered.
 */
package example;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Arrays;
import java.util.HexFormat;

import location.SettingsRequest;
import location.internal.LocationClient;
import location.internal.LocationManagerService;
import location.internal.LocationServiceStandIn;
import location.internal.LocationSettingsApi;
import telemetry.events.DroppedEvent;
import telemetry.events.EventBatch;
import telemetry.events.TelemetryEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The library's example, run under Robolectric as the Android host: mvn -B -q test -Dtest=LocationExample
 */
@RunWith(RobolectricTestRunner.class)
public class LocationExample {
    @Test
    public void run() throws Exception {
        final Location lastFix = new Location("gps");
        lastFix.setLatitude(48.8584);
        lastFix.setLongitude(2.2945);
        // true makes the settings check succeed; false would give LOCATION_OFF, as
        // LocationSettingsApiTest shows.
        final LocationServiceStandIn host = new LocationServiceStandIn(lastFix, true);
        final LocationClient client = new LocationClient(host);

        // await blocks until the call has its result.
        final int status = new LocationSettingsApi().checkSettings(new GoogleApiClient(client), new SettingsRequest()).await().getStatus().getStatusCode();
        System.out.println("settings check status: " + status);
        // A new proxy over the same host binder.
        final LocationManagerService service = client.getService();
        service.setMockMode(true);
        // Reads the host's own field, which shows that the flag crossed the binder.
        System.out.println("mock mode on the service: " + host.mockMode);
        final Location location = service.getLastLocation("com.example.app");
        System.out.println("last location: " + location.getLatitude() + ", " + location.getLongitude());

        // Events go under field 2 and the source under field 4, so with no field 1 set, the hex
        // starts with 0x12 for the first batch.
        final byte[] bytes = TelemetryEvent.newBuilder()
                .addEvent(EventBatch.newBuilder().setName("upload").setEntries(Arrays.asList(
                        DroppedEvent.newBuilder().setTimestamp(1700000000L).setReason(DroppedEvent.DropReason.CACHE_FULL).build())).build())
                .addEvent(EventBatch.newBuilder().setName("sync").setEntries(Arrays.asList(
                        DroppedEvent.newBuilder().setTimestamp(1700000060L).setReason(DroppedEvent.DropReason.MAX_RETRIES_REACHED).build())).build())
                .setSource("example")
                .build().toByteArray();
        System.out.println("telemetry event: " + HexFormat.of().formatHex(bytes));
    }
}
