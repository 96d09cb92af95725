package location;

/**
 * Marks a location provider API.
 */
public interface ProviderApi {
}
