// Stand-in for Firebase Crashlytics' internal CrashlyticsReportJsonTransform (not served).
package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.JsonReader;

import com.google.firebase.encoders.DataEncoder;

import java.io.IOException;

public final class CrashlyticsReportJsonTransform {
    public static final DataEncoder CRASHLYTICS_REPORT_JSON_ENCODER = new DataEncoder();

    /** Reads one value from JSON. */
    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }
}
