/*
 * One object fills several callback roles by casting its single target to whatever each method
 * needs: a MeasurementComponent for logEvent, a Context for the crash directory, an
 * IProjectionDelegate for the visible region, an InfoClickListener for the task continuation and a
 * RemoteConfigModule for get. Only toString reads type, so nothing else checks that the target
 * matches the method called, and a mismatched pairing fails with ClassCastException at the cast.
 */
package app.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.firebase.perf.config.RemoteConfigManager;

import java.io.File;
import java.io.IOException;

import app.util.BundleUtils;

import com.google.android.gms.maps.internal.IProjectionDelegate;

import measurement.EventLogger;
import measurement.LogEventTask;
import measurement.MeasurementComponent;
import measurement.MeasurementLogger;
import measurement.MeasurementService;

import messaging.InfoClickListener;

import perf.RemoteConfigModule;

import com.google.firebase.inject.Provider;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Shared callback; what each method does depends on the type of the wrapped target. */
public final class DelegatingCallback implements EventLogger, Continuation, Provider {

    /**
     * Read only by toString, where value 5 means the target is a String; every other value falls
     * back to Object.toString.
     */
    public final int type;
    public final Object target;

    public DelegatingCallback(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void logEvent(String str, Bundle bundle) {
        // A null or empty name is never queued: if the component has a service, the error goes to
        // its logger, otherwise the event is dropped with no trace.
        if (TextUtils.isEmpty(str)) {
            MeasurementService service = ((MeasurementComponent) this.target).service;
            if (service != null) {
                MeasurementLogger logger = service.logger;
                MeasurementService.checkInitialized(logger);
                logger.error.log("_err", "AppId not known when logging event");
                return;
            }
            return;
        }

        ((MeasurementComponent) this.target).getScheduler().post(new LogEventTask(this, str, bundle));
    }

    public final File getCrashlyticsDirectory() {
        Context context = (Context) this.target;
        File file = new File(context.getFilesDir(), ".com.google.firebase.crashlytics");
        // Because exists() short-circuits, mkdirs runs only when the directory is absent; null
        // comes back only when it is missing and could not be created.
        if (file.exists() || file.mkdirs()) {
            return file;
        }
        return null;
    }

    public final VisibleRegion getVisibleRegion() {
        try {
            IProjectionDelegate projection = (IProjectionDelegate) this.target;
            return projection.getVisibleRegion();
        } catch (RemoteException e) {
            // The checked RemoteException is rethrown unchecked, so callers need no try block but
            // can still see the cause.
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final Object then(Task task) throws IOException {
        InfoClickListener infoClickListener = (InfoClickListener) this.target;
        // getClass only forces a NullPointerException when target is null; the listener itself is
        // not used further.
        infoClickListener.getClass();
        // getResult(IOException.class) rethrows an IOException from a failed task as is, instead
        // of wrapping it.
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        // Keys are checked in a fixed order: registration_id wins, then unregistered; otherwise
        // error "RST" becomes INSTANCE_ID_RESET and any other error text becomes the message, e.g.
        // error "X" throws IOException("X"). A null bundle or one with none of these keys ends as
        // SERVICE_NOT_AVAILABLE.
        if (bundle != null) {
            String string = bundle.getString("registration_id");
            if (string == null) {
                String string2 = bundle.getString("unregistered");
                if (string2 == null) {
                    String string3 = bundle.getString("error");
                    if ("RST".equals(string3)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (string3 != null) {
                        throw new IOException(string3);
                    }
                    String strValueOf = String.valueOf(bundle);
                    StringBuilder sb = new StringBuilder(strValueOf.length() + 21);
                    sb.append("Unexpected response: ");
                    sb.append(strValueOf);
                    new Throwable();
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                return string2;
            }
            return string;
        }
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    @Override
    public final Object get() {

        RemoteConfigModule module = (RemoteConfigModule) this.target;
        module.getClass();
        // The module only serves the null check above; the value returned is the
        // RemoteConfigManager singleton, checked non-null before it is handed back.
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
        BundleUtils.checkNotNull(remoteConfigManager);
        return remoteConfigManager;
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 5:
                // Type 5 casts the target to String and passes it to appendAndClose between a
                // builder starting with '<' and a closing '>'.
                return androidx.fragment.app.TextHelpers.appendAndClose(new StringBuilder("<"), (String) this.target, '>');
            default:
                return super.toString();
        }
    }
}
