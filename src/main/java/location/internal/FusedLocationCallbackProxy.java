package location.internal;

import android.os.IBinder;

public final class FusedLocationCallbackProxy extends ServiceProxy implements FusedLocationCallback {
    FusedLocationCallbackProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
}
