// Stand-in for Firebase Crashlytics' internal AutoValue_CrashlyticsReport_FilesPayload_File, a report file (name
// and contents) (not served).
package com.google.firebase.crashlytics.internal.model;

public final class AutoValue_CrashlyticsReport_FilesPayload_File {
    public final String filename;
    public final byte[] contents;

    public AutoValue_CrashlyticsReport_FilesPayload_File(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
