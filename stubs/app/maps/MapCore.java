// Stand-in for the maps client's callback types (not served), under the name the project calls.
package app.maps;

public final class MapCore {
    /** Receives projection results. */
    public interface ProjectionCallback {
    }
}
