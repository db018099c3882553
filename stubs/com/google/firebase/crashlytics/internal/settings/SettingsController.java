// Stand-in for Firebase Crashlytics' internal SettingsController (not served).
package com.google.firebase.crashlytics.internal.settings;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;
import com.google.firebase.crashlytics.internal.settings.model.AppSettingsData;
import com.google.firebase.crashlytics.internal.settings.model.Settings;
import com.google.firebase.crashlytics.internal.settings.model.SettingsData;
import com.google.firebase.crashlytics.internal.settings.model.SettingsRequest;

import java.util.concurrent.atomic.AtomicReference;

public final class SettingsController {
    public final Context context;
    public final SettingsRequest settingsRequest;
    public final DataCollectionArbiter dataCollectionArbiter;
    public final AtomicReference<Settings> settings = new AtomicReference<>();
    public final AtomicReference<TaskCompletionSource<AppSettingsData>> appSettingsData = new AtomicReference<>(new TaskCompletionSource<>());

    /**
     * Drops the time provider, parser, cache I/O and SPI call; Crashlytics keeps them.
     */
    public SettingsController(Context context, SettingsRequest settingsRequest, Object currentTimeProvider, Object settingsJsonParser,
            Object cachedSettingsIo, Object settingsSpiCall, DataCollectionArbiter dataCollectionArbiter) {
        this.context = context;
        this.settingsRequest = settingsRequest;
        this.dataCollectionArbiter = dataCollectionArbiter;
    }

    /** The cached settings; the stand-in keeps none. */
    public SettingsData getCachedSettingsData(int cacheBehavior) {
        // Crashlytics instead reads and parses its cached settings file here.
        return null;
    }
}
