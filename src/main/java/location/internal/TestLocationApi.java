/*
 * Empty ServiceApi implementation marked VisibleForTesting, with no members of its own.
 */
package location.internal;

import com.google.android.gms.common.util.VisibleForTesting;

import location.ServiceApi;

@VisibleForTesting
public final class TestLocationApi implements ServiceApi {
}
