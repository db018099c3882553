// Stand-in for Firebase Crashlytics' CrashlyticsReportJsonTransform (not served), under the name the project calls.
package report;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

public final class ReportJsonTransform {
    /** One report entry: its named string and number members. */
    public static Object parseEntry(JsonReader reader) throws IOException {
        // Gives the same flat map as parseObject, while Crashlytics builds typed report entries.
        return readObject(reader);
    }

    /** One report object: its named string and number members. */
    public static Object parseObject(JsonReader reader) throws IOException {
        return readObject(reader);
    }

    /** Reads one JSON object: its string and number members by name; other members are skipped. */
    public static java.util.Map<String, String> readObject(JsonReader reader) throws IOException {
        java.util.Map<String, String> values = new java.util.LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            JsonToken token = reader.peek();
            if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
                values.put(name, reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return values;
    }

    /** Reads one value from JSON. */
    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }
}
