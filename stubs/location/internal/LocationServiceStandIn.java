// Stand-in for the host's location service, which is another program on the device. It reads each
// call in LocationManagerServiceProxy's argument order, keeps what it got in its public fields, and
// answers as the host would.
package location.internal;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import location.SettingsRequest;
import location.SettingsResult;

public final class LocationServiceStandIn extends ServiceStub {
    /**
     * The status a settings check gets while the location switch is off.
     */
    public static final int LOCATION_OFF = 6;
    private final Location lastFix;
    private final boolean locationOn;
    public boolean mockMode;
    public String lastLocationPackage;
    public SettingsRequestCallback settingsRequestCallback;
    public SettingsRequest settingsRequest;
    public IBinder settingsCallback;
    public String settingsTag;
    public DeviceOrientationRequestUpdateData orientationUpdate;

    public LocationServiceStandIn(final Location lastFix, final boolean locationOn) {
        super("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        this.lastFix = lastFix;
        this.locationOn = locationOn;
    }

    @Override
    protected boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        switch (code) {
            case 12:
                this.mockMode = data.readInt() != 0;
                return true;
            case 21:
                this.lastLocationPackage = data.readString();
                ParcelHelper.writeParcelable(reply, this.lastFix);
                return true;
            case 59:
                this.settingsRequestCallback = ParcelHelper.readParcelable(data, SettingsRequestCallback.CREATOR);
                return true;
            case 63:
                this.settingsRequest = ParcelHelper.readParcelable(data, SettingsRequest.CREATOR);
                this.settingsCallback = data.readStrongBinder();
                this.settingsTag = data.readString();
                final ServiceProxy callback = new ServiceProxy(this.settingsCallback, "com.google.android.gms.location.internal.ISettingsCallbacks");
                final Parcel answer = callback.createRequestParcel();
                ParcelHelper.writeParcelable(answer, new SettingsResult(this.locationOn ? Status.RESULT_SUCCESS : new Status(LOCATION_OFF)));
                callback.transact(1, answer);
                return true;
            case 75:
                this.orientationUpdate = ParcelHelper.readParcelable(data, DeviceOrientationRequestUpdateData.CREATOR);
                final IBinder orientationCallback = this.orientationUpdate.getFusedLocationProviderCallbackBinder();
                if (orientationCallback != null) {
                    new FusedLocationCallbackProxy(orientationCallback).onResult(new StatusResult(Status.RESULT_SUCCESS));
                }
                return true;
            default:
                return false;
        }
    }
}
