/*
 * Proxy for a remote IObjectWrapper binder, created by ObjectWrapper.Stub.asInterface when no
 * local implementation is found.
 */
package app.mapfragment.lifecycle;

import android.os.IBinder;

import com.google.android.gms.internal.common.zzb;

public final class ObjectWrapperProxy extends zzb implements ObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
