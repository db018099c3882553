// Stand-in for Firebase Crashlytics' report element parsers (not served), under the name the project calls.
package transform;

import android.util.JsonReader;

import java.io.IOException;

import report.ReportJsonParser;
import report.ReportJsonTransform;

public final class ReportParsers implements ReportJsonParser.ObjectParser {
    public final int kind;

    public ReportParsers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object readJson(JsonReader reader) throws IOException {
        // Ignores kind, while Crashlytics' parsers each build their own element.
        return ReportJsonTransform.readObject(reader);
    }
}
