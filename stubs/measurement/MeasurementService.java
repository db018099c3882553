// Stand-in for the measurement client's service (not served), under the name the project calls.
package measurement;

public class MeasurementService {
    public MeasurementLogger logger;

    /** Throws when the component was never created. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
