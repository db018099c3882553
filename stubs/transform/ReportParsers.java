// Stand-in for Firebase Crashlytics' report element parsers (not served), under the name the project calls.
package transform;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

import report.ReportJsonParser;

public final class ReportParsers implements ReportJsonParser.ObjectParser {
    public final int kind;

    public ReportParsers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object readJson(JsonReader reader) throws IOException {
        return readObject(reader);
    }

    /** Reads one JSON object: its string and number members by name; other members are skipped. */
    static java.util.Map<String, String> readObject(JsonReader reader) throws IOException {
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
}
