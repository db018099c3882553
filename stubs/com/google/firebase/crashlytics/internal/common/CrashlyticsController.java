// Stand-in for Firebase Crashlytics' internal CrashlyticsController (not served).
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.log.LogFileManager;
import com.google.firebase.crashlytics.internal.persistence.FileStoreImpl;

import java.util.ArrayList;
import java.util.List;

public final class CrashlyticsController {
    public final Context context;
    public final Listeners d_3 = new Listeners();
    public Thread.UncaughtExceptionHandler crashHandler;

    /**
     * Unlike the library, this constructor keeps only the context and drops every other argument.
     */
    public CrashlyticsController(Context context, CrashlyticsBackgroundWorker backgroundWorker, IdManager idManager,
            DataCollectionArbiter dataCollectionArbiter, FileStoreImpl fileStore, CrashlyticsFileMarker crashMarker, AppData appData,
            LogFileManager logFileManager, CrashlyticsCore.LogFileDirectoryProvider logFileDirectoryProvider,
            SessionReportingCoordinator sessionReportingCoordinator, CrashlyticsNativeComponent nativeComponent,
            AnalyticsEventLogger analyticsEventLogger) {
        this.context = context;
    }

    /** The listeners that the controller keeps. */
    public static final class Listeners {
        public final List<Object> list = new ArrayList<>();

        public void a(Object listener) {
            list.add(listener);
        }
    }
}
