/*
 * Empty implementation of ProviderApi with no members of its own.
 */
package location.internal;

import location.ProviderApi;

public final class LocationApiMarker implements ProviderApi {
}
