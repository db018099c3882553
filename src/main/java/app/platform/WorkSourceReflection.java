/*
 * Looks up WorkSource methods by reflection once, when the class loads, and keeps the single-uid
 * add and the uid-with-tag add in static fields.
 */
package app.platform;

import android.os.Build;
import android.os.WorkSource;

import java.lang.reflect.Method;

public final class WorkSourceReflection {
    public static final Method addIntMethod;
    public static final Method addWithTagMethod;

    static {
        android.os.Process.myUid();
        Method addInt = null;
        Method addWithTag = null;

        try {
            // A lookup that fails for any reason is swallowed, leaving the field null, so callers
            // must check each field before invoking it.
            addInt = WorkSource.class.getMethod("add", Integer.TYPE);
        } catch (Exception e) {
        }
        addIntMethod = addInt;

        try {
            addWithTag = WorkSource.class.getMethod("add", Integer.TYPE, String.class);
        } catch (Exception e) {
        }
        addWithTagMethod = addWithTag;

        try {
            WorkSource.class.getMethod("size");
        } catch (Exception e) {
        }

        try {
            WorkSource.class.getMethod("get", Integer.TYPE);
        } catch (Exception e) {
        }

        try {
            WorkSource.class.getMethod("getName", Integer.TYPE);
        } catch (Exception e) {
        }

        // The WorkChain lookups run only on Android P and later; on older releases the guard skips
        // them entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WorkSource.class.getMethod("createWorkChain");
            } catch (Exception e) {
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Class<?> workChainClass = Class.forName("android.os.WorkSource$WorkChain");
                workChainClass.getMethod("addNode", Integer.TYPE, String.class);
            } catch (Exception e) {
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // setAccessible is called on the isEmpty method, and any failure there is ignored
                // like the other lookups.
                Method isEmpty = WorkSource.class.getMethod("isEmpty");
                isEmpty.setAccessible(true);
            } catch (Exception e) {
            }
        }
    }
}
