// Stand-in for Firebase Crashlytics' internal CrashlyticsNativeComponentDeferredProxy (not served).
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Deferred;

public final class CrashlyticsNativeComponentDeferredProxy {
    public final Deferred nativeComponent;

    public CrashlyticsNativeComponentDeferredProxy(Deferred nativeComponent) {
        this.nativeComponent = nativeComponent;
    }
}
