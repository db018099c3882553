/*
 * An immutable holder for the cache key that a server answer belongs to, set once in the
 * constructor.
 */
package api;

/**
 * A server answer that names the cache entry it belongs to.
 */
public class ApiResponse {

    private final String key;

    public ApiResponse(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
