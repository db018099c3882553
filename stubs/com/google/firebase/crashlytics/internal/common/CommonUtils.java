// Stand-in for Firebase Crashlytics' internal CommonUtils (not served).
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class CommonUtils {
    /** The mapping file (build) id; the stand-in has none. */
    public static String getMappingFileId(Context context) {
        return null;
    }

    /** Lower-case hex of the bytes. */
    public static String hexify(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /** The boolean application meta-data under key; false when absent. */
    public static boolean getBooleanResourceValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            return meta != null && meta.getBoolean(key, false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
