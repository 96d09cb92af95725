package location;

/**
 * Marks a location service API.
 */
public interface ServiceApi {
}
