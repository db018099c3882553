// Stand-in for Firebase Crashlytics' internal CrashlyticsFileMarker (not served; the shrunk build placed it in
// com.google.android.gms.location): a marker file named in the Crashlytics files folder.
package com.google.firebase.crashlytics.internal.common;

import java.io.File;

public final class CrashlyticsFileMarker {
    private final String markerName;
    private final Object fileStore;

    public CrashlyticsFileMarker(String markerName, Object fileStore) {
        this.markerName = markerName;
        this.fileStore = fileStore;
    }

    /** The marker file, in the file store when it is a folder, else in the working folder. */
    public File getMarkerFile() {
        return new File(fileStore instanceof File ? (File) fileStore : new File("."), markerName);
    }
}
