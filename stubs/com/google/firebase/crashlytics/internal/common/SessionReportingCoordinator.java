// Stand-in for Firebase Crashlytics' internal SessionReportingCoordinator (not served).
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;

import com.google.firebase.crashlytics.internal.log.LogFileManager;
import com.google.firebase.crashlytics.internal.persistence.FileStoreImpl;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.crashlytics.internal.stacktrace.MiddleOutFallbackStrategy;

public final class SessionReportingCoordinator {
    public static SessionReportingCoordinator create(Context context, IdManager idManager, FileStoreImpl fileStore, AppData appData,
            LogFileManager logFileManager, UserMetadata userMetadata, MiddleOutFallbackStrategy stackTraceTrimmingStrategy,
            SettingsController settingsProvider) {
        // Ignores every argument.
        return new SessionReportingCoordinator();
    }
}
