/*
 * Single adapter that implements many callback interfaces over one stored target, and each method
 * casts that target to the type it needs. A given instance therefore works only through the
 * methods whose cast fits the object it was built with. In this document it is built around a
 * ValueCallback and shown as a dialog item, so run(Object) is the path taken there.
 */
package app.util;

import app.validation.ViewUtils;

import ca.belletro.ab.common.BaseActivity;

import callbacks.Supplier;
import callbacks.Transformer;
import callbacks.ValueCallback;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Deferred.DeferredHandler;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.mapbox.common.EventsServiceError;
import com.mapbox.common.MmeTelemetryProperties;
import com.mapbox.common.TelemetryUtilsResponseCallback;
import com.mapbox.common.location.LocationClientStartStopCallback;
import com.mapbox.common.location.LocationError;
import com.mapbox.common.location.compat.LocationEngineCallback;
import com.mapbox.common.location.compat.LocationEngineImpl;

import components.Component;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import registry.DeferredComponent;

public final class MultiCallback implements
    ValueCallback,
    Supplier,
    Transformer,
    DeferredHandler,
    SuccessContinuation,
    TelemetryUtilsResponseCallback,
    LocationClientStartStopCallback,
    ComponentFactory {

    private final Object target;

    public MultiCallback(Object target) {
        this.target = target;
    }

    @Override
    public void handle(Provider result) {
        DeferredComponent owner = (DeferredComponent) this.target;
        Component resultValue = (Component) result.get();
        // Stores the resolved component in the owner's reference once the provider delivers it.
        owner.reference.set(resultValue);
    }

    @Override
    public Task then(Object t) {
        ConfigFetchHandler.FetchResponse builder = (ConfigFetchHandler.FetchResponse) this.target;
        // Ignores the continuation's input and wraps the target in an already-completed Task.
        return Tasks.forResult(builder);
    }

    @Override
    public Object create(ComponentContainer t) {
        // Returns the same target instance on every call, whatever container is given.
        return this.target;
    }

    @Override
    public void run(EventsServiceError t) {
        EventsServiceError emitter = t;
        ((MmeTelemetryProperties.Companion) null).a(this.target, emitter);
    }

    @Override
    public void run(LocationError t) {
        LocationError error = t;
        LocationEngineImpl.b((LocationEngineCallback) this.target, error);
    }

    @Override
    public Object run() {
        TextInputLayout layout = (TextInputLayout) this.target;
        return ViewUtils.getTextOrEmpty(layout.getEditText());
    }

    @Override
    public void run(Object object) {
        ValueCallback callback = (ValueCallback) this.target;
        BaseActivity baseActivity = (BaseActivity) object;
        // The progress bar is hidden even when the target is null; a null target only skips the
        // follow-up call.
        baseActivity.hideProgressBar();
        if (callback != null) {
            callback.run(baseActivity);
        }
    }

    @Override
    public Object transform(Object object) {
        Pattern pattern = (Pattern) this.target;
        Matcher matcher = pattern.matcher((String) object);
        // find() succeeds on a match anywhere in the string, not only on a whole-string match; for
        // example, the pattern \d on "a1b" gives true, which is autoboxed to Boolean.
        return matcher.find();
    }
}
