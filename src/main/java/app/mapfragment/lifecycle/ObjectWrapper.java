/*
 * Binder interface for IObjectWrapper. Stub.asInterface returns null for a null binder, the
 * binder's own local object when that already implements ObjectWrapper, and otherwise a new
 * ObjectWrapperProxy around the binder.
 */
package app.mapfragment.lifecycle;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.common.zza;

public interface ObjectWrapper extends IInterface {
    static abstract class Stub extends zza implements ObjectWrapper {
        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static ObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return queryLocalInterface instanceof ObjectWrapper ? (ObjectWrapper) queryLocalInterface : new ObjectWrapperProxy(iBinder);
        }
    }
}
