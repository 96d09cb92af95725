/*
 * Parcelable command sent to the location service about device orientation updates. It carries an
 * operation code, a DeviceOrientationRequestInternal and two optional binder callbacks. Each
 * callback travels as an IBinder. On the receiving side the constructor turns each binder back
 * into an interface, and the getters turn the interfaces back into binders when the object is
 * written. Because of that pairing, the object can make a round trip through a parcel.
 */
package location.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import location.OrientationListener;
import location.OrientationListenerStub;

@SafeParcelable.Class(creator = "DeviceOrientationRequestUpdateDataCreator")
public final class DeviceOrientationRequestUpdateData extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<DeviceOrientationRequestUpdateData> CREATOR;
    @SafeParcelable.Field(defaultValueUnchecked = "DeviceOrientationRequestUpdateData.OPERATION_ADD", id = 1)
    private int operation;
    @SafeParcelable.Field(defaultValueUnchecked = "null", id = 2)
    private DeviceOrientationRequestInternal request;
    /**
     * Stored as an interface but written and read as an IBinder through the named getter.
     */
    @SafeParcelable.Field(defaultValueUnchecked = "null", getter = "getDeviceOrientationListenerBinder", id = 3, type = "android.os.IBinder")
    private OrientationListener deviceOrientationListener;
    @SafeParcelable.Field(defaultValueUnchecked = "null", getter = "getFusedLocationProviderCallbackBinder", id = 4, type = "android.os.IBinder")
    private FusedLocationCallback fusedLocationCallback;

    /**
     * Either binder may be null, and its field then stays null.
     */
    @SafeParcelable.Constructor
    DeviceOrientationRequestUpdateData(@SafeParcelable.Param(id = 1) final int operation, @SafeParcelable.Param(id = 2) final DeviceOrientationRequestInternal request, @SafeParcelable.Param(id = 3) final IBinder listenerBinder, @SafeParcelable.Param(id = 4) final IBinder callbackBinder) {
        this.operation = operation;
        this.request = request;
        if (listenerBinder == null) {
            this.deviceOrientationListener = null;
        }
        else {
            this.deviceOrientationListener = OrientationListenerStub.asInterface(listenerBinder);
        }
        if (callbackBinder == null) {
            this.fusedLocationCallback = null;
        }
        else {
            // Use the local implementation when in-process, otherwise wrap the remote binder
            final IInterface local = callbackBinder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            if (local instanceof FusedLocationCallback) {
                this.fusedLocationCallback = (FusedLocationCallback)local;
            }
            else {
                this.fusedLocationCallback = new FusedLocationCallbackProxy(callbackBinder);
            }
        }
    }

    /**
     * Returns null when no listener was given, so writeToParcel can write the field as absent.
     */
    public final IBinder getDeviceOrientationListenerBinder() {
        return this.deviceOrientationListener == null ? null : this.deviceOrientationListener.asBinder();
    }

    public final IBinder getFusedLocationProviderCallbackBinder() {
        return this.fusedLocationCallback == null ? null : this.fusedLocationCallback.asBinder();
    }

    /**
     * The binders are taken from the getters, so the stored interfaces are written back as the
     * binders they came from.
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.operation);
        SafeParcelWriter.writeParcelable(parcel, 2, this.request, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 3, this.getDeviceOrientationListenerBinder(), false);
        SafeParcelWriter.writeIBinder(parcel, 4, this.getFusedLocationProviderCallbackBinder(), false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    static {
        CREATOR = new DeviceOrientationRequestUpdateDataCreator();
    }
}
