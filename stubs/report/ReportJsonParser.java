// Stand-in for Firebase Crashlytics' CrashlyticsReportJsonTransform (not served), under the name the project calls.
package report;

import android.util.JsonReader;

import encoding.ReportEncoder;

import java.io.IOException;

import model.ReportList;

public final class ReportJsonParser {
    public static final ReportEncoder ENCODER = new ReportEncoder();

    /** Reads a JSON array, each element with the given parser. */
    public static ReportList parseArray(JsonReader reader, ObjectParser parser) throws IOException {
        ReportList list = new ReportList();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parser.readJson(reader));
        }
        reader.endArray();
        return list;
    }

    /** Reads one report object: its named string and number members. */
    public static Object parse(JsonReader reader) throws IOException {
        // Gives a flat map of members, not the typed report Crashlytics builds.
        return ReportJsonTransform.readObject(reader);
    }

    /** Reads one value from JSON. */
    public interface ObjectParser {
        Object readJson(JsonReader reader) throws IOException;
    }
}
