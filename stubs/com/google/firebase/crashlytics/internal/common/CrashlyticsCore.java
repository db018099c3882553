// Stand-in for Firebase Crashlytics' internal CrashlyticsCore (not served).
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.persistence.FileStoreImpl;

import java.util.concurrent.ExecutorService;

public final class CrashlyticsCore {
    public final Context context;
    public final DataCollectionArbiter dataCollectionArbiter;
    public CrashlyticsFileMarker initializationMarker;
    public CrashlyticsFileMarker crashMarker;
    public CrashlyticsController controller;
    public final IdManager idManager;
    public AnalyticsEventLogger analyticsEventLogger;
    public final ExecutorService crashHandlerExecutor;
    public final CrashlyticsBackgroundWorker backgroundWorker;
    public CrashlyticsNativeComponent nativeComponent;

    /**
     * Unlike the library, this constructor drops the native component, breadcrumb source and
     * analytics event logger.
     */
    public CrashlyticsCore(FirebaseApp app, IdManager idManager, CrashlyticsNativeComponentDeferredProxy nativeComponent,
            DataCollectionArbiter dataCollectionArbiter, Object breadcrumbSource, Object analyticsEventLogger,
            ExecutorService crashHandlerExecutor) {
        this.context = app.getApplicationContext();
        this.idManager = idManager;
        this.dataCollectionArbiter = dataCollectionArbiter;
        this.crashHandlerExecutor = crashHandlerExecutor;
        this.backgroundWorker = new CrashlyticsBackgroundWorker(crashHandlerExecutor);
    }

    /** The file store of the log files. */
    public static final class LogFileDirectoryProvider {
        public final FileStoreImpl rootFileStore;

        public LogFileDirectoryProvider(FileStoreImpl rootFileStore) {
            this.rootFileStore = rootFileStore;
        }
    }
}
