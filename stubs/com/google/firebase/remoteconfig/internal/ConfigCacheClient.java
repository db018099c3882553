// Stand-in for Firebase Remote Config's internal ConfigCacheClient (not served).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public final class ConfigCacheClient {
    public final ConfigStorageClient storageClient = new ConfigStorageClient();
    public Task cachedContainerTask;

    /** The stored configs (the library's ConfigStorageClient). */
    public static final class ConfigStorageClient {
        public Object config;

        public synchronized void clear() {
            // This stub only drops the held value; the library's clear deletes the stored file.
            config = null;
        }
    }
}
