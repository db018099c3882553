// Stand-in for Apptentive's JsonException (not served).
package apptentive.com.android.serialization.json;

public class JsonException extends RuntimeException {
    public JsonException(Throwable cause) {
        super(cause);
    }
}
