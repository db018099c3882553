// Stand-in for Firebase Crashlytics' file marker (not served; the shrunk build placed it here): a marker
// file named in the Crashlytics files folder.
package com.google.android.gms.location;

import java.io.File;

public final class u0_2 {
    private final String markerName;
    private final Object fileStore;

    public u0_2(String markerName, Object fileStore) {
        this.markerName = markerName;
        this.fileStore = fileStore;
    }

    /** The marker file, in the file store when it is a folder, else in the working folder. */
    public File b() {
        return new File(fileStore instanceof File ? (File) fileStore : new File("."), markerName);
    }
}
