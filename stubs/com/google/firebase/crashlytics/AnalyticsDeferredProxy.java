// Stand-in for Firebase Crashlytics' AnalyticsDeferredProxy (not served): the analytics connector it waits for, its breadcrumb source and the breadcrumb handlers it keeps.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.inject.Deferred;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsDeferredProxy {
    public final Deferred analyticsConnectorDeferred;
    public BreadcrumbSource breadcrumbSource = new DisabledBreadcrumbSource();
    public final List breadcrumbHandlerList = new ArrayList();

    /**
     * Unlike the library, this constructor does not subscribe to the deferred connector.
     */
    public AnalyticsDeferredProxy(Deferred analyticsConnectorDeferred) {
        this.analyticsConnectorDeferred = analyticsConnectorDeferred;
    }
}
