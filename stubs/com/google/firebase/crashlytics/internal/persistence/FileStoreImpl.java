// Stand-in for Firebase Crashlytics' internal FileStoreImpl (not served). The int is the class id that the
// shrunk build's class merging added to its constructor.
package com.google.firebase.crashlytics.internal.persistence;

import android.content.Context;

public final class FileStoreImpl {
    public final Context context;
    public final int b;

    public FileStoreImpl(Context context, int b) {
        this.context = context;
        this.b = b;
    }
}
