package location;

import android.os.IInterface;

/**
 * Binder interface of a listener for device orientation updates.
 */
public interface OrientationListener extends IInterface {
}
